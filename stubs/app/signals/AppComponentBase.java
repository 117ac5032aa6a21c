// Stand-ins for the ads SDK's Dagger component around AppComponent (not served by any registry):
// the component it extends, its modules and builder, the types of its bindings, its subcomponents
// (each holds its parent) and the token scheduler it builds.
package app.signals;

import network.HttpConnector;
import session.AccountLoader;
import session.SessionComponent;
import session.SessionService;
import token.TokenStore;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

abstract class AppComponentBase {
    public abstract LoaderComponent newLoaderComponent();
    public abstract SessionComponent newSessionComponent();
    public abstract Publisher getPublisher();
    public abstract SessionController getSessionController();
    public abstract SignalComponent newSignalComponent();
    public abstract ViewComponent newViewComponent();
    public abstract SessionFilter getSessionFilter();
    public abstract EventComponent newEventComponent();
    public abstract ScheduledExecutorService getScheduledExecutor();
    public abstract MediaComponent newMediaComponent();
    public abstract PolicyComponent newPolicyComponent();
    public abstract FormatComponent newFormatComponent();
    public abstract TokenScheduler newTokenScheduler();
    public abstract SessionService getSessionService();
    public abstract TimerService getTimerService();
    public abstract AccountLoader getAccountLoader();
    public abstract TaskComponent newTaskComponent();
    public abstract Executor getExecutor();
    public abstract QueryComponent newQueryComponent();
    public abstract Clock getClock();
    public abstract NetworkGateway getNetworkGateway();
    protected abstract RequestComponent newRequestComponent(RequestParams requestParams);
    public abstract HttpConnector getHttpConnector();
    public abstract Relay getRelay();
    public abstract CacheComponent newCacheComponent();
    public abstract JobQueue getJobQueue();
    public abstract Worker getWorker();
}

final class AppModule {
}

final class SettingsModule {
}

final class CacheModule {
}

final class FetcherModule {
}

final class TokenModule {
}

final class AppComponentBuilder {
}

interface Publisher {
}

interface SessionController {
}

interface SessionFilter {
}

interface TimerService {
}

interface NetworkGateway {
}

interface Relay {
}

interface JobQueue {
}

interface Worker {
}

interface AppInfo {
}

interface AppConfig {
    AppInfo getInfo();
}

interface RequestParams {
}

/** Schedules token refreshes on the executor for the store. */
final class TokenScheduler {

    final ScheduledExecutorService executor;
    final TokenStore tokenStore;

    TokenScheduler(ScheduledExecutorService executor, TokenStore tokenStore) {
        this.executor = executor;
        this.tokenStore = tokenStore;
    }
}

interface LoaderComponent {
}

interface SignalComponent {
}

interface ViewComponent {
}

interface EventComponent {
}

interface MediaComponent {
}

interface PolicyComponent {
}

interface FormatComponent {
}

interface TaskComponent {
}

interface QueryComponent {
}

interface RequestComponent {
}

interface CacheComponent {
}

/** A subcomponent: holds the component it was made from. */
abstract class Subcomponent {

    final AppComponent parent;

    Subcomponent(AppComponent parent) {
        this.parent = parent;
    }
}

final class LoaderComponentImpl extends Subcomponent implements LoaderComponent {
    LoaderComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class SessionComponentImpl extends Subcomponent implements SessionComponent {
    SessionComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class SignalComponentImpl extends Subcomponent implements SignalComponent {
    SignalComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class ViewComponentImpl extends Subcomponent implements ViewComponent {
    ViewComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class EventComponentImpl extends Subcomponent implements EventComponent {
    EventComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class MediaComponentImpl extends Subcomponent implements MediaComponent {
    MediaComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class PolicyComponentImpl extends Subcomponent implements PolicyComponent {
    PolicyComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class FormatComponentImpl extends Subcomponent implements FormatComponent {
    FormatComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class TaskComponentImpl extends Subcomponent implements TaskComponent {
    TaskComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class QueryComponentImpl extends Subcomponent implements QueryComponent {
    QueryComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class CacheComponentImpl extends Subcomponent implements CacheComponent {
    CacheComponentImpl(AppComponent parent, Object unused) {
        super(parent);
    }
}

final class RequestComponentImpl extends Subcomponent implements RequestComponent {

    final RequestParams requestParams;

    RequestComponentImpl(AppComponent parent, RequestParams requestParams, Object unused) {
        super(parent);
        this.requestParams = requestParams;
    }
}
