// Stand-in for the ads SDK's handler factory factory (not served by any registry): asked for its
// value, it throws UnsupportedOperationException, as app.signals.MissingBinding says.
package session;

import app.signals.MissingBinding;

public final class HandlerFactoryFactory extends MissingBinding {
    public HandlerFactoryFactory(Object... dependencies) {
    }
}
