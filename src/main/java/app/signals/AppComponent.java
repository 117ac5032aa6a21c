/*
 * Builds and holds the application's dependency graph. The constructor turns the module objects
 * and a set of factory classes into one ValueProvider per dependency, handing each factory the
 * providers it needs, so the statement order is also the dependency order. Every provider is a
 * final field assigned once and read by all callers. The getX methods call get on the matching
 * provider and cast the result, while the newXComponent methods create child components from this
 * instance. The static xOf methods give package code read access to the same private providers.
 */
package app.signals;

import network.HttpConnector;
import network.HttpConnectorFactory;
import session.AccountLoader;
import session.AccountLoaderFactory;
import session.HandlerFactoryFactory;
import session.SessionComponent;
import session.SessionService;
import session.SessionServiceFactory;
import token.TokenStore;
import tracking.EventOptionsFactory;
import tracking.MetricsFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The class and each override are final, and no override creates or replaces a provider; they only
 * read the fields the constructor filled.
 */
final class AppComponent extends AppComponentBase {

    /**
     * The only module kept after construction; the settings, cache, fetcher and token modules are
     * consumed by factories in the constructor and not stored.
     */
    private final AppModule appModule;

    /**
     * Always the same object as this; the child components and selfOf receive it.
     */
    private final AppComponent self = this;

    private final ValueProvider executor;

    /**
     * Must be assigned before scheduledExecutor, whose factory receives this provider.
     */
    private final ValueProvider threadPool;

    private final ValueProvider scheduledExecutor;

    private final ValueProvider clock;

    private final ValueProvider tokenStore;

    /**
     * Not passed through ScopedProviders.scoped, unlike most providers here; it feeds fetcher,
     * metrics, eventBus, relay and most later factories.
     */
    private final ValueProvider storage;

    private final ValueProvider fetcher;

    private final ValueProvider idProvider;

    private final ValueProvider sessionManager;

    private final ValueProvider cacheHelper;

    private final ValueProvider dataStore;

    private final ValueProvider requestHandler;

    private final ValueProvider pipeline;

    private final ValueProvider connectionPool;

    private final ValueProvider connectionFactory;

    /**
     * Wrapped by SingleProviders.single rather than ScopedProviders.scoped; eventBus, timeline and
     * publisher all receive this same provider.
     */
    private final ValueProvider transport;

    private final ValueProvider metrics;

    private final ValueProvider eventBus;

    private final ValueProvider eventRouter;

    private final ValueProvider broadcaster;

    private final ValueProvider hostBinder;

    /**
     * Set-valued provider built by SetProviders with hostBinder as its only added element; queue
     * wraps it.
     */
    private final ValueProvider messageQueue;

    private final ValueProvider queue;

    private final ValueProvider relay;

    private final ValueProvider evaluator;

    private final ValueProvider reporter;

    private final ValueProvider authenticator;

    private final ValueProvider sessionStore;

    private final ValueProvider listener;

    private final ValueProvider observer;

    private final ValueProvider validator;

    private final ValueProvider sessionFilter;

    private final ValueProvider logger;

    private final ValueProvider sessionController;

    private final ValueProvider cleaner;

    private final ValueProvider tracker;

    private final ValueProvider jobQueue;

    private final ValueProvider networkGateway;

    /**
     * Wraps this component itself, so sessionService and bridge can take the component as a
     * dependency.
     */
    private final ValueProvider instanceProvider;

    private final ValueProvider clientConfig;

    private final ValueProvider configResolver;

    private final ValueProvider settings;

    private final ValueProvider signalTracker;

    private final ValueProvider timeline;

    private final ValueProvider publisher;

    private final ValueProvider reporterFactory;

    private final ValueProvider mainService;

    private final ValueProvider worker;

    private final ValueProvider handlerFactory;

    private final ValueProvider handlerRegistry;

    private final ValueProvider sessionService;

    private final ValueProvider accountLoader;

    private final ValueProvider timerProvider;

    private final ValueProvider httpConnector;

    private final ValueProvider appConfigProvider;

    private final ValueProvider systemSignals;

    private final ValueProvider refreshHandler;

    private final ValueProvider sessionLoader;

    private final ValueProvider randomSource;

    private final ValueProvider providerSource;

    private final ValueProvider ticker;

    private final ValueProvider guardian;

    private final ValueProvider dataFilter;

    private final ValueProvider dataFetcher;

    private final ValueProvider sourceRegistry;

    private final ValueProvider userAgent;

    private final ValueProvider decoderFactory;

    private final ValueProvider pluginLoader;

    private final ValueProvider watchdog;

    private final ValueProvider tokenRefresher;

    private final ValueProvider responseReader;

    private final ValueProvider pathResolver;

    private final ValueProvider regionProvider;

    private final ValueProvider preferenceStore;

    private final ValueProvider bridge;

    private final ValueProvider tagStore;

    private final ValueProvider vault;

    /**
     * Built from this component directly rather than from a factory chain; innerWrapperOf returns
     * it.
     */
    private final ValueProvider innerWrapper;

    private final ValueProvider appHolder;

    private final ValueProvider eventQueue;

    private final ValueProvider cacheManager;

    private final ValueProvider batchHandler;

    private final ValueProvider retryPolicy;

    private final ValueProvider ioWorker;

    private final ValueProvider flowControl;

    private final ValueProvider ruleEngine;

    private final ValueProvider scopeFactory;

    private final ValueProvider sampler;

    /**
     * Each statement may only use providers assigned above it: reading a blank final field by its
     * simple name before its assignment is a compile error, so a new dependency must be placed
     * after everything it consumes.
     */
    AppComponent(AppModule appModule, SettingsModule settingsModule, CacheModule cacheModule, FetcherModule fetcherModule, TokenModule tokenModule, AppComponentBuilder componentBuilder) {

        this.appModule = appModule;

        // executor, threadPool, clock and idProvider come from parameterless create calls, so they
        // depend on nothing else in the graph.
        this.executor = ScopedProviders.scoped(ExecutorFactory.create());
        this.threadPool = ScopedProviders.scoped(ThreadPoolFactory.create());
        // threadPool is assigned on the line above, as this factory requires.
        this.scheduledExecutor = ScopedProviders.scoped(new ScheduledExecutorFactory(threadPool));
        this.clock = ScopedProviders.scoped(ClockFactory.create());
        this.tokenStore = ScopedProviders.scoped(new TokenStoreFactory(tokenModule));
        // storage and fetcher are left without a scoping wrapper; fetcher reads storage, so
        // storage must come first.
        this.storage = new StorageFactory(appModule);
        this.fetcher = new FetcherFactory(fetcherModule,storage);
        this.idProvider = ScopedProviders.scoped(IdProviderFactory.create());
        this.sessionManager = ScopedProviders.scoped(new SessionManagerFactory(fetcher,idProvider));
        this.cacheHelper = new CacheHelperFactory(appModule);
        this.dataStore = ScopedProviders.scoped(new DataStoreFactory(appModule, sessionManager));
        // Each EmptyProvider.create result is passed to exactly one factory below, and the
        // numbered emptyProvider locals repeat this pattern.
        EmptyProvider emptyProvider = EmptyProvider.create();
        this.requestHandler = ScopedProviders.scoped(new RequestHandlerFactory(emptyProvider));
        this.pipeline = new PipelineFactory(appModule);
        this.connectionPool = ScopedProviders.scoped(new ConnectionPoolFactory(appModule));
        this.connectionFactory = ScopedProviders.scoped(new ConnectionFactoryFactory(appModule));
        this.transport = SingleProviders.single(new TransportFactory(connectionFactory));
        // metrics is the create result itself, with no scoping wrapper, and is later passed to
        // eventBus.
        this.metrics = MetricsFactory.create(storage,cacheHelper);
        EmptyProvider emptyProvider1 = EmptyProvider.create();
        EventOptionsFactory eventOptions = EventOptionsFactory.create();
        // These locals copy field references and create no new providers, so a factory given
        // fetcherRef receives the same object as one given fetcher.
        ValueProvider fetcherRef = fetcher;
        ValueProvider pipelineRef = pipeline;
        ValueProvider requestHandlerRef = requestHandler;
        ValueProvider dataStoreRef = dataStore;
        ValueProvider cacheHelperRef = cacheHelper;
        ValueProvider sessionManagerRef = sessionManager;
        ValueProvider transportRef = transport;
        this.eventBus = ScopedProviders.scoped(new EventBusFactory(emptyProvider1, transportRef, metrics, eventOptions,storage));
        this.eventRouter = ScopedProviders.scoped(new EventRouterFactory(connectionPool,eventBus));
        this.broadcaster = ScopedProviders.scoped(BroadcasterFactory.create());
        EmptyProvider emptyProvider2 = EmptyProvider.create();
        this.hostBinder = ScopedProviders.scoped(new HostBinderFactory(broadcaster, emptyProvider2));
        // Collects hostBinder into a set provider, which is stored as messageQueue and then
        // wrapped by QueueFactory.
        SetProviderBuilder builder = SetProviders.builder(0, 1);
        builder.add(hostBinder);
        this.messageQueue = builder.build();
        this.queue = new QueueFactory(messageQueue);
        RelayCacheFactory relayCacheFactory = RelayCacheFactoryHolder.create();
        RelayOptionsFactory relayOptions = RelayOptionsFactoryHolder.create();
        this.relay = ScopedProviders.scoped(new RelayFactory(storage, cacheHelperRef, idProvider, relayCacheFactory, relayOptions));
        EmptyProvider emptyProvider3 = EmptyProvider.create();
        ValueProvider executorRef = executor;
        ValueProvider eventBusRef = eventBus;
        ValueProvider storageRef = storage;
        ValueProvider tokenStoreRef = tokenStore;
        ValueProvider scheduledExecutorRef = scheduledExecutor;
        ValueProvider relayRef = relay;
        // evaluator takes ten providers, including eventRouter and queue, so it must follow both;
        // validator and networkGateway in turn depend on evaluator.
        this.evaluator = ScopedProviders.scoped(new EvaluatorFactory(executorRef, storageRef, pipelineRef, emptyProvider3, sessionManagerRef, scheduledExecutorRef, eventRouter, cacheHelperRef, queue, relayRef));
        // reporter depends only on fetcherModule, not on any provider.
        this.reporter = ScopedProviders.scoped(new ReporterFactory(fetcherModule));
        EmptyProvider emptyProvider5 = EmptyProvider.create();
        this.authenticator = ScopedProviders.scoped(new AuthenticatorFactory(emptyProvider5));
        ValueProvider cacheHelperAlias = cacheHelperRef;
        // cacheHelperAlias, like the other Alias locals, is the same object as its field;
        // sessionController, networkGateway and later factories use these aliases.
        this.sessionStore = ScopedProviders.scoped(new SessionStoreFactory(storageRef, cacheHelperAlias));
        this.listener = ScopedProviders.scoped(new ListenerFactory(storageRef));
        this.observer = ScopedProviders.scoped(new ObserverFactory(storageRef));
        this.validator = ScopedProviders.scoped(new ValidatorFactory(evaluator, idProvider));
        FilterOptionsFactory filterOptions = FilterOptionsFactory.create();
        EmptyProvider emptyProvider6 = EmptyProvider.create();
        this.sessionFilter = ScopedProviders.scoped(new SessionFilterFactory(storageRef, pipelineRef, sessionStore, filterOptions, emptyProvider6));
        this.logger = new LoggerFactory(appModule, storageRef);
        ControllerOptionsFactory controllerOptions = ControllerOptionsFactory.create();
        ControllerOptionsFactory controllerOptions2 = ControllerOptionsFactory.create();
        // controllerOptions and controllerOptions2 are two separate create results passed as
        // distinct arguments.
        this.sessionController = ScopedProviders.scoped(new SessionControllerFactory(sessionStore, listener, observer, storageRef, cacheHelperAlias, validator, sessionFilter, controllerOptions, controllerOptions2, logger));
        this.cleaner = new CleanerFactory(appModule);
        EmptyProvider emptyProvider7 = EmptyProvider.create();
        ValueProvider relayAlias = relayRef;
        this.tracker = ScopedProviders.scoped(new TrackerFactory(storageRef, relayAlias, cacheHelperAlias, emptyProvider7));
        EmptyProvider emptyProvider8 = EmptyProvider.create();
        ValueProvider eventBusAlias = eventBusRef;
        this.jobQueue = ScopedProviders.scoped(new JobQueueFactory(eventBusAlias, emptyProvider8));
        // networkGateway is the widest consumer, taking fourteen providers, so it sits after all
        // of them; getNetworkGateway reads it.
        this.networkGateway = ScopedProviders.scoped(new NetworkGatewayFactory(storageRef, cacheHelperAlias, sessionManagerRef, dataStoreRef, requestHandlerRef, evaluator, reporter, authenticator, sessionController, cleaner, relayAlias, fetcherRef, tracker, jobQueue));
        // Captures this component before the remaining fields are assigned; sessionService and
        // bridge receive it.
        this.instanceProvider = InstanceProviders.of(this);
        this.clientConfig = ScopedProviders.scoped(new ClientConfigFactory(appModule));
        this.configResolver = ScopedProviders.scoped(new ConfigResolverFactory(appModule, clientConfig));
        this.settings = new SettingsFactory(settingsModule);
        EmptyProvider emptyProvider9 = EmptyProvider.create();
        this.signalTracker = ScopedProviders.scoped(new SignalTrackerFactory(storageRef, emptyProvider9));
        EmptyProvider emptyProvider10 = EmptyProvider.create();
        ValueProvider transportAlias = transportRef;
        this.timeline = ScopedProviders.scoped(new TimelineFactory(storageRef, emptyProvider10, transportAlias, relayAlias));
        this.publisher = ScopedProviders.scoped(new PublisherFactory(storageRef, signalTracker, transportAlias, jobQueue));
        this.reporterFactory = ScopedProviders.scoped(new ReporterFactoryFactory(configResolver));
        ServiceOptionsFactory serviceOptions = ServiceOptionsFactoryHolder.create();
        ValueProvider reporterFactoryAlias = reporterFactory;
        ValueProvider timelineAlias = timeline;
        // mainService needs configResolver, settings, signalTracker, timeline, jobQueue, publisher
        // and reporterFactory, all built just above; worker then wraps it.
        this.mainService = ScopedProviders.scoped(new MainServiceFactory(storageRef, executorRef, configResolver, cacheHelperAlias, settings, serviceOptions, signalTracker, timelineAlias, jobQueue, publisher, reporterFactoryAlias));
        EmptyProvider emptyProvider11 = EmptyProvider.create();
        this.worker = ScopedProviders.scoped(new WorkerFactory(mainService, emptyProvider11));
        EmptyProvider emptyProvider12 = EmptyProvider.create();
        this.handlerFactory = ScopedProviders.scoped(new HandlerFactoryFactory(storageRef, eventBusAlias, emptyProvider12));
        ValueProvider scheduledAlias = scheduledExecutorRef;
        // Left without a scoping wrapper; it reads the scheduled executor and handlerFactory.
        this.handlerRegistry = new HandlerRegistryFactory(scheduledAlias,handlerFactory);
        EmptyProvider emptyProvider14 = EmptyProvider.create();
        // sessionService gets both handlerRegistry and handlerFactory, and handlerRegistry already
        // holds handlerFactory, so both paths lead to the same provider.
        this.sessionService = ScopedProviders.scoped(new SessionServiceFactory(instanceProvider, storageRef, configResolver, worker, emptyProvider14, scheduledAlias, eventBusAlias, timelineAlias, cacheHelperAlias, handlerRegistry, reporterFactoryAlias, handlerFactory));
        this.accountLoader = ScopedProviders.scoped(new AccountLoaderFactory(eventBusAlias));
        this.timerProvider = ScopedProviders.scoped(TimerProviderFactory.create());
        this.httpConnector = ScopedProviders.scoped(new HttpConnectorFactory(storageRef));
        this.appConfigProvider = ScopedProviders.scoped(new AppConfigProviderFactory(appModule));
        // systemSignals and sessionLoader have no scoping wrapper but read the scoped
        // appConfigProvider, so appConfigProvider must be assigned first.
        this.systemSignals = new SystemSignalsFactory(appModule, appConfigProvider);
        ValueProvider tokenStoreAlias = tokenStoreRef;
        this.refreshHandler = ScopedProviders.scoped(new RefreshHandlerFactory(tokenStoreAlias));
        this.sessionLoader = new SessionLoaderFactory(appModule, appConfigProvider);
        this.randomSource = ScopedProviders.scoped(RandomSourceFactory.create());
        EmptyProvider emptyProvider15 = EmptyProvider.create();
        this.providerSource = new ProviderSourceFactory(emptyProvider15, storageRef);
        // ticker reads providerSource, which reads storage; this tokenStore provider is also
        // shared by refreshHandler, dataFetcher, sourceRegistry, tokenRefresher, retryPolicy and
        // newTokenScheduler.
        this.ticker = ScopedProviders.scoped(new TickerFactory(providerSource, tokenStoreAlias));
        this.guardian = ScopedProviders.scoped(GuardianFactory.create());
        EmptyProvider emptyProvider16 = EmptyProvider.create();
        this.dataFilter = new DataFilterFactory(emptyProvider16, storageRef);
        this.dataFetcher = ScopedProviders.scoped(new DataFetcherFactory(dataFilter, tokenStoreAlias));
        this.sourceRegistry = ScopedProviders.scoped(new SourceRegistryFactory(tokenStoreAlias));
        this.userAgent = ScopedProviders.scoped(new UserAgentFactory(appModule));
        this.decoderFactory = ScopedProviders.scoped(DecoderFactoryFactory.create());
        this.pluginLoader = ScopedProviders.scoped(new PluginLoaderFactory(appModule));
        EmptyProvider emptyProvider17 = EmptyProvider.create();
        this.watchdog = new WatchdogFactory(storageRef, emptyProvider17);
        this.tokenRefresher = ScopedProviders.scoped(new TokenRefresherFactory(watchdog, tokenStoreAlias));
        this.responseReader = new ResponseReaderFactory(storageRef);
        this.pathResolver = ScopedProviders.scoped(PathResolverFactory.create());
        // regionProvider, eventQueue and batchHandler read settingsModule directly rather than the
        // settings provider.
        this.regionProvider = new RegionProviderFactory(settingsModule);
        this.preferenceStore = ScopedProviders.scoped(new PreferenceStoreFactory(appModule, sessionManagerRef));
        this.bridge = new BridgeFactory(appModule, instanceProvider);
        ValueProvider relayAlias2 = relayAlias;
        this.tagStore = new TagStoreFactory(storageRef, relayAlias2);
        this.vault = ScopedProviders.scoped(VaultFactory.create());
        // innerWrapper and appHolder receive this component directly rather than through
        // instanceProvider.
        this.innerWrapper = new InnerWrapperProvider(this);
        this.appHolder = new AppHolderProvider(this);
        this.eventQueue = new EventQueueFactory(settingsModule);
        // cacheModule is used only here.
        this.cacheManager = ScopedProviders.scoped(new CacheManagerFactory(cacheModule, storageRef, cacheHelperAlias, relayAlias2));
        this.batchHandler = new BatchHandlerFactory(settingsModule);
        this.retryPolicy = new RetryPolicyFactory(scheduledAlias, tokenStoreAlias);
        this.ioWorker = ScopedProviders.scoped(IoWorkerFactory.create());
        this.flowControl = ScopedProviders.scoped(FlowControlFactory.create());
        this.ruleEngine = ScopedProviders.scoped(new RuleEngineFactory(storageRef));
        this.scopeFactory = ScopedProviders.scoped(ScopeFactoryFactory.create());
        this.sampler = ScopedProviders.scoped(new SamplerFactory(storageRef));
    }

    /**
     * The static accessors return the stored providers unchanged, so callers share the same
     * provider objects as the component, and calling get is left to them.
     */
    static ValueProvider publisherOf(AppComponent component) {
        return component.publisher;
    }

    static ValueProvider flowControlOf(AppComponent component) {
        return component.flowControl;
    }

    static ValueProvider scopeFactoryOf(AppComponent component) {
        return component.scopeFactory;
    }

    static ValueProvider settingsOf(AppComponent component) {
        return component.settings;
    }

    /**
     * Unlike the other accessors, this calls get on appConfigProvider on every call and returns
     * the AppInfo of the result; a value that is not an AppConfig throws ClassCastException.
     */
    static AppInfo appInfoOf(AppComponent component) {
        return ((AppConfig) component.appConfigProvider.get()).getInfo();
    }

    static ValueProvider appConfigProviderOf(AppComponent component) {
        return component.appConfigProvider;
    }

    /**
     * Returns the module object itself, not a provider.
     */
    static AppModule appModuleOf(AppComponent component) {
        return component.appModule;
    }

    static ValueProvider vaultOf(AppComponent component) {
        return component.vault;
    }

    /**
     * Returns the self field, which is the same object as the argument.
     */
    static AppComponent selfOf(AppComponent component) {
        return component.self;
    }

    static ValueProvider tokenStoreOf(AppComponent component) {
        return component.tokenStore;
    }

    static ValueProvider sessionLoaderOf(AppComponent component) {
        return component.sessionLoader;
    }

    static ValueProvider storageOf(AppComponent component) {
        return component.storage;
    }

    static ValueProvider reporterFactoryOf(AppComponent component) {
        return component.reporterFactory;
    }

    static ValueProvider relayOf(AppComponent component) {
        return component.relay;
    }

    static ValueProvider decoderFactoryOf(AppComponent component) {
        return component.decoderFactory;
    }

    static ValueProvider regionProviderOf(AppComponent component) {
        return component.regionProvider;
    }

    static ValueProvider evaluatorOf(AppComponent component) {
        return component.evaluator;
    }

    static ValueProvider clientConfigOf(AppComponent component) {
        return component.clientConfig;
    }

    static ValueProvider guardianOf(AppComponent component) {
        return component.guardian;
    }

    static ValueProvider configResolverOf(AppComponent component) {
        return component.configResolver;
    }

    static ValueProvider instanceProviderOf(AppComponent component) {
        return component.instanceProvider;
    }

    static ValueProvider loggerOf(AppComponent component) {
        return component.logger;
    }

    static ValueProvider responseReaderOf(AppComponent component) {
        return component.responseReader;
    }

    static ValueProvider userAgentOf(AppComponent component) {
        return component.userAgent;
    }

    static ValueProvider dataFetcherOf(AppComponent component) {
        return component.dataFetcher;
    }

    static ValueProvider sessionControllerOf(AppComponent component) {
        return component.sessionController;
    }

    static ValueProvider tokenRefresherOf(AppComponent component) {
        return component.tokenRefresher;
    }

    static ValueProvider tagStoreOf(AppComponent component) {
        return component.tagStore;
    }

    static ValueProvider tickerOf(AppComponent component) {
        return component.ticker;
    }

    static ValueProvider randomSourceOf(AppComponent component) {
        return component.randomSource;
    }

    static ValueProvider executorOf(AppComponent component) {
        return component.executor;
    }

    static ValueProvider preferenceStoreOf(AppComponent component) {
        return component.preferenceStore;
    }

    static ValueProvider idProviderOf(AppComponent component) {
        return component.idProvider;
    }

    static ValueProvider authenticatorOf(AppComponent component) {
        return component.authenticator;
    }

    static ValueProvider trackerOf(AppComponent component) {
        return component.tracker;
    }

    static ValueProvider samplerOf(AppComponent component) {
        return component.sampler;
    }

    static ValueProvider timerProviderOf(AppComponent component) {
        return component.timerProvider;
    }

    static ValueProvider jobQueueOf(AppComponent component) {
        return component.jobQueue;
    }

    static ValueProvider eventBusOf(AppComponent component) {
        return component.eventBus;
    }

    static ValueProvider refreshHandlerOf(AppComponent component) {
        return component.refreshHandler;
    }

    static ValueProvider sessionManagerOf(AppComponent component) {
        return component.sessionManager;
    }

    static ValueProvider dataStoreOf(AppComponent component) {
        return component.dataStore;
    }

    static ValueProvider sourceRegistryOf(AppComponent component) {
        return component.sourceRegistry;
    }

    static ValueProvider eventQueueOf(AppComponent component) {
        return component.eventQueue;
    }

    static ValueProvider retryPolicyOf(AppComponent component) {
        return component.retryPolicy;
    }

    static ValueProvider batchHandlerOf(AppComponent component) {
        return component.batchHandler;
    }

    static ValueProvider scheduledExecutorOf(AppComponent component) {
        return component.scheduledExecutor;
    }

    static ValueProvider reporterOf(AppComponent component) {
        return component.reporter;
    }

    static ValueProvider cacheManagerOf(AppComponent component) {
        return component.cacheManager;
    }

    static ValueProvider bridgeOf(AppComponent component) {
        return component.bridge;
    }

    static ValueProvider connectionPoolOf(AppComponent component) {
        return component.connectionPool;
    }

    static ValueProvider cacheHelperOf(AppComponent component) {
        return component.cacheHelper;
    }

    static ValueProvider pluginLoaderOf(AppComponent component) {
        return component.pluginLoader;
    }

    static ValueProvider workerOf(AppComponent component) {
        return component.worker;
    }

    static ValueProvider accountLoaderOf(AppComponent component) {
        return component.accountLoader;
    }

    static ValueProvider requestHandlerOf(AppComponent component) {
        return component.requestHandler;
    }

    static ValueProvider systemSignalsOf(AppComponent component) {
        return component.systemSignals;
    }

    static ValueProvider timelineOf(AppComponent component) {
        return component.timeline;
    }

    static ValueProvider pathResolverOf(AppComponent component) {
        return component.pathResolver;
    }

    static ValueProvider ruleEngineOf(AppComponent component) {
        return component.ruleEngine;
    }

    static ValueProvider broadcasterOf(AppComponent component) {
        return component.broadcaster;
    }

    static ValueProvider ioWorkerOf(AppComponent component) {
        return component.ioWorker;
    }

    static ValueProvider appHolderOf(AppComponent component) {
        return component.appHolder;
    }

    static ValueProvider innerWrapperOf(AppComponent component) {
        return component.innerWrapper;
    }

    static ValueProvider signalTrackerOf(AppComponent component) {
        return component.signalTracker;
    }

    static ValueProvider clockOf(AppComponent component) {
        return component.clock;
    }

    /**
     * Each newXComponent call returns a new child object built from self, so two calls yield two
     * distinct instances.
     */
    @Override
    public final LoaderComponent newLoaderComponent() {
        return new LoaderComponentImpl(self, null);
    }

    @Override
    public final SessionComponent newSessionComponent() {
        return new SessionComponentImpl(self, null);
    }

    /**
     * The getters call get on each invocation and cast the result; the cast throws
     * ClassCastException if the provider yields another type.
     */
    @Override
    public final Publisher getPublisher() {
        return (Publisher) publisher.get();
    }

    @Override
    public final SessionController getSessionController() {
        return (SessionController) sessionController.get();
    }

    @Override
    public final SignalComponent newSignalComponent() {
        return new SignalComponentImpl(self, null);
    }

    @Override
    public final ViewComponent newViewComponent() {
        return new ViewComponentImpl(self, null);
    }

    @Override
    public final SessionFilter getSessionFilter() {
        return (SessionFilter) sessionFilter.get();
    }

    @Override
    public final EventComponent newEventComponent() {
        return new EventComponentImpl(self, null);
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) scheduledExecutor.get();
    }

    @Override
    public final MediaComponent newMediaComponent() {
        return new MediaComponentImpl(self, null);
    }

    @Override
    public final PolicyComponent newPolicyComponent() {
        return new PolicyComponentImpl(self, null);
    }

    @Override
    public final FormatComponent newFormatComponent() {
        return new FormatComponentImpl(self, null);
    }

    /**
     * Unlike the getters, this builds a new TokenScheduler on every call from the current values
     * of scheduledExecutor and tokenStore.
     */
    @Override
    public final TokenScheduler newTokenScheduler() {
        return new TokenScheduler(
            (ScheduledExecutorService) scheduledExecutor.get(),
            (TokenStore) tokenStore.get());
    }

    @Override
    public final SessionService getSessionService() {
        return (SessionService) sessionService.get();
    }

    @Override
    public final TimerService getTimerService() {
        return (TimerService) timerProvider.get();
    }

    @Override
    public final AccountLoader getAccountLoader() {
        return (AccountLoader) accountLoader.get();
    }

    @Override
    public final TaskComponent newTaskComponent() {
        return new TaskComponentImpl(self, null);
    }

    @Override
    public final Executor getExecutor() {
        return (Executor) executor.get();
    }

    @Override
    public final QueryComponent newQueryComponent() {
        return new QueryComponentImpl(self, null);
    }

    @Override
    public final Clock getClock() {
        return (Clock) clock.get();
    }

    @Override
    public final NetworkGateway getNetworkGateway() {
        return (NetworkGateway) networkGateway.get();
    }

    /**
     * Protected, unlike the other creators, and the only one that forwards a caller argument;
     * requestParams goes to the child as given.
     */
    @Override
    protected final RequestComponent newRequestComponent(RequestParams requestParams) {
        return new RequestComponentImpl(self, requestParams, null);
    }

    @Override
    public final HttpConnector getHttpConnector() {
        return (HttpConnector) httpConnector.get();
    }

    @Override
    public final Relay getRelay() {
        return (Relay) relay.get();
    }

    @Override
    public final CacheComponent newCacheComponent() {
        return new CacheComponentImpl(self, null);
    }

    @Override
    public final JobQueue getJobQueue() {
        return (JobQueue) jobQueue.get();
    }

    @Override
    public final Worker getWorker() {
        return (Worker) worker.get();
    }
}
