// Stand-ins for the ads SDK's Dagger factories that AppComponent wires (no registry serves them).
// Those whose value can be had here give it: an executor, a thread pool, a scheduled executor and
// the system clock. The others build parts of the ads SDK that are not here: asked for their value,
// they throw UnsupportedOperationException (MissingBinding).
package app.signals;

import java.util.concurrent.Executors;

final class ExecutorFactory implements ValueProvider {
    static ExecutorFactory create() {
        return new ExecutorFactory();
    }

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}

final class ThreadPoolFactory implements ValueProvider {
    static ThreadPoolFactory create() {
        return new ThreadPoolFactory();
    }

    @Override
    public Object get() {
        return Executors.newCachedThreadPool();
    }
}

final class ScheduledExecutorFactory implements ValueProvider {
    ScheduledExecutorFactory(ValueProvider threadPool) {
    }

    @Override
    public Object get() {
        return Executors.newScheduledThreadPool(1);
    }
}

final class ClockFactory implements ValueProvider {
    static ClockFactory create() {
        return new ClockFactory();
    }

    @Override
    public Object get() {
        return ClockHolder.INSTANCE;
    }
}

final class TokenStoreFactory extends MissingBinding {
    TokenStoreFactory(Object... dependencies) {
    }
}

final class StorageFactory extends MissingBinding {
    StorageFactory(Object... dependencies) {
    }
}

final class FetcherFactory extends MissingBinding {
    FetcherFactory(Object... dependencies) {
    }
}

final class SessionManagerFactory extends MissingBinding {
    SessionManagerFactory(Object... dependencies) {
    }
}

final class CacheHelperFactory extends MissingBinding {
    CacheHelperFactory(Object... dependencies) {
    }
}

final class DataStoreFactory extends MissingBinding {
    DataStoreFactory(Object... dependencies) {
    }
}

final class RequestHandlerFactory extends MissingBinding {
    RequestHandlerFactory(Object... dependencies) {
    }
}

final class PipelineFactory extends MissingBinding {
    PipelineFactory(Object... dependencies) {
    }
}

final class ConnectionPoolFactory extends MissingBinding {
    ConnectionPoolFactory(Object... dependencies) {
    }
}

final class ConnectionFactoryFactory extends MissingBinding {
    ConnectionFactoryFactory(Object... dependencies) {
    }
}

final class TransportFactory extends MissingBinding {
    TransportFactory(Object... dependencies) {
    }
}

final class EventBusFactory extends MissingBinding {
    EventBusFactory(Object... dependencies) {
    }
}

final class EventRouterFactory extends MissingBinding {
    EventRouterFactory(Object... dependencies) {
    }
}

final class HostBinderFactory extends MissingBinding {
    HostBinderFactory(Object... dependencies) {
    }
}

final class QueueFactory extends MissingBinding {
    QueueFactory(Object... dependencies) {
    }
}

final class RelayFactory extends MissingBinding {
    RelayFactory(Object... dependencies) {
    }
}

final class EvaluatorFactory extends MissingBinding {
    EvaluatorFactory(Object... dependencies) {
    }
}

final class ReporterFactory extends MissingBinding {
    ReporterFactory(Object... dependencies) {
    }
}

final class AuthenticatorFactory extends MissingBinding {
    AuthenticatorFactory(Object... dependencies) {
    }
}

final class SessionStoreFactory extends MissingBinding {
    SessionStoreFactory(Object... dependencies) {
    }
}

final class ListenerFactory extends MissingBinding {
    ListenerFactory(Object... dependencies) {
    }
}

final class ObserverFactory extends MissingBinding {
    ObserverFactory(Object... dependencies) {
    }
}

final class ValidatorFactory extends MissingBinding {
    ValidatorFactory(Object... dependencies) {
    }
}

final class SessionFilterFactory extends MissingBinding {
    SessionFilterFactory(Object... dependencies) {
    }
}

final class LoggerFactory extends MissingBinding {
    LoggerFactory(Object... dependencies) {
    }
}

final class SessionControllerFactory extends MissingBinding {
    SessionControllerFactory(Object... dependencies) {
    }
}

final class CleanerFactory extends MissingBinding {
    CleanerFactory(Object... dependencies) {
    }
}

final class TrackerFactory extends MissingBinding {
    TrackerFactory(Object... dependencies) {
    }
}

final class JobQueueFactory extends MissingBinding {
    JobQueueFactory(Object... dependencies) {
    }
}

final class NetworkGatewayFactory extends MissingBinding {
    NetworkGatewayFactory(Object... dependencies) {
    }
}

final class ClientConfigFactory extends MissingBinding {
    ClientConfigFactory(Object... dependencies) {
    }
}

final class ConfigResolverFactory extends MissingBinding {
    ConfigResolverFactory(Object... dependencies) {
    }
}

final class SettingsFactory extends MissingBinding {
    SettingsFactory(Object... dependencies) {
    }
}

final class SignalTrackerFactory extends MissingBinding {
    SignalTrackerFactory(Object... dependencies) {
    }
}

final class TimelineFactory extends MissingBinding {
    TimelineFactory(Object... dependencies) {
    }
}

final class PublisherFactory extends MissingBinding {
    PublisherFactory(Object... dependencies) {
    }
}

final class ReporterFactoryFactory extends MissingBinding {
    ReporterFactoryFactory(Object... dependencies) {
    }
}

final class MainServiceFactory extends MissingBinding {
    MainServiceFactory(Object... dependencies) {
    }
}

final class WorkerFactory extends MissingBinding {
    WorkerFactory(Object... dependencies) {
    }
}

final class HandlerRegistryFactory extends MissingBinding {
    HandlerRegistryFactory(Object... dependencies) {
    }
}

final class AppConfigProviderFactory extends MissingBinding {
    AppConfigProviderFactory(Object... dependencies) {
    }
}

final class SystemSignalsFactory extends MissingBinding {
    SystemSignalsFactory(Object... dependencies) {
    }
}

final class RefreshHandlerFactory extends MissingBinding {
    RefreshHandlerFactory(Object... dependencies) {
    }
}

final class SessionLoaderFactory extends MissingBinding {
    SessionLoaderFactory(Object... dependencies) {
    }
}

final class ProviderSourceFactory extends MissingBinding {
    ProviderSourceFactory(Object... dependencies) {
    }
}

final class TickerFactory extends MissingBinding {
    TickerFactory(Object... dependencies) {
    }
}

final class DataFilterFactory extends MissingBinding {
    DataFilterFactory(Object... dependencies) {
    }
}

final class DataFetcherFactory extends MissingBinding {
    DataFetcherFactory(Object... dependencies) {
    }
}

final class SourceRegistryFactory extends MissingBinding {
    SourceRegistryFactory(Object... dependencies) {
    }
}

final class UserAgentFactory extends MissingBinding {
    UserAgentFactory(Object... dependencies) {
    }
}

final class PluginLoaderFactory extends MissingBinding {
    PluginLoaderFactory(Object... dependencies) {
    }
}

final class WatchdogFactory extends MissingBinding {
    WatchdogFactory(Object... dependencies) {
    }
}

final class TokenRefresherFactory extends MissingBinding {
    TokenRefresherFactory(Object... dependencies) {
    }
}

final class ResponseReaderFactory extends MissingBinding {
    ResponseReaderFactory(Object... dependencies) {
    }
}

final class RegionProviderFactory extends MissingBinding {
    RegionProviderFactory(Object... dependencies) {
    }
}

final class PreferenceStoreFactory extends MissingBinding {
    PreferenceStoreFactory(Object... dependencies) {
    }
}

final class BridgeFactory extends MissingBinding {
    BridgeFactory(Object... dependencies) {
    }
}

final class TagStoreFactory extends MissingBinding {
    TagStoreFactory(Object... dependencies) {
    }
}

final class InnerWrapperProvider extends MissingBinding {
    InnerWrapperProvider(Object... dependencies) {
    }
}

final class AppHolderProvider extends MissingBinding {
    AppHolderProvider(Object... dependencies) {
    }
}

final class EventQueueFactory extends MissingBinding {
    EventQueueFactory(Object... dependencies) {
    }
}

final class CacheManagerFactory extends MissingBinding {
    CacheManagerFactory(Object... dependencies) {
    }
}

final class BatchHandlerFactory extends MissingBinding {
    BatchHandlerFactory(Object... dependencies) {
    }
}

final class RetryPolicyFactory extends MissingBinding {
    RetryPolicyFactory(Object... dependencies) {
    }
}

final class RuleEngineFactory extends MissingBinding {
    RuleEngineFactory(Object... dependencies) {
    }
}

final class SamplerFactory extends MissingBinding {
    SamplerFactory(Object... dependencies) {
    }
}

final class IdProviderFactory extends MissingBinding {
    static IdProviderFactory create() {
        return new IdProviderFactory();
    }
}

final class BroadcasterFactory extends MissingBinding {
    static BroadcasterFactory create() {
        return new BroadcasterFactory();
    }
}

final class FilterOptionsFactory extends MissingBinding {
    static FilterOptionsFactory create() {
        return new FilterOptionsFactory();
    }
}

final class ControllerOptionsFactory extends MissingBinding {
    static ControllerOptionsFactory create() {
        return new ControllerOptionsFactory();
    }
}

final class TimerProviderFactory extends MissingBinding {
    static TimerProviderFactory create() {
        return new TimerProviderFactory();
    }
}

final class RandomSourceFactory extends MissingBinding {
    static RandomSourceFactory create() {
        return new RandomSourceFactory();
    }
}

final class GuardianFactory extends MissingBinding {
    static GuardianFactory create() {
        return new GuardianFactory();
    }
}

final class DecoderFactoryFactory extends MissingBinding {
    static DecoderFactoryFactory create() {
        return new DecoderFactoryFactory();
    }
}

final class PathResolverFactory extends MissingBinding {
    static PathResolverFactory create() {
        return new PathResolverFactory();
    }
}

final class VaultFactory extends MissingBinding {
    static VaultFactory create() {
        return new VaultFactory();
    }
}

final class IoWorkerFactory extends MissingBinding {
    static IoWorkerFactory create() {
        return new IoWorkerFactory();
    }
}

final class FlowControlFactory extends MissingBinding {
    static FlowControlFactory create() {
        return new FlowControlFactory();
    }
}

final class ScopeFactoryFactory extends MissingBinding {
    static ScopeFactoryFactory create() {
        return new ScopeFactoryFactory();
    }
}

final class RelayCacheFactory extends MissingBinding {
    static RelayCacheFactory create() {
        return new RelayCacheFactory();
    }
}

final class RelayOptionsFactory extends MissingBinding {
    static RelayOptionsFactory create() {
        return new RelayOptionsFactory();
    }
}

final class ServiceOptionsFactory extends MissingBinding {
    static ServiceOptionsFactory create() {
        return new ServiceOptionsFactory();
    }
}

final class RelayCacheFactoryHolder {
    static RelayCacheFactory create() {
        return RelayCacheFactory.create();
    }
}

final class RelayOptionsFactoryHolder {
    static RelayOptionsFactory create() {
        return RelayOptionsFactory.create();
    }
}

final class ServiceOptionsFactoryHolder {
    static ServiceOptionsFactory create() {
        return ServiceOptionsFactory.create();
    }
}
