// Stand-in for the ads SDK's session service factory (not served by any registry): asked for its
// value, it throws UnsupportedOperationException, as app.signals.MissingBinding says.
package session;

import app.signals.MissingBinding;

public final class SessionServiceFactory extends MissingBinding {
    public SessionServiceFactory(Object... dependencies) {
    }
}
