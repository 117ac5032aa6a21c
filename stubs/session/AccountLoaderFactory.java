// Stand-in for the ads SDK's account loader factory (not served by any registry): asked for its
// value, it throws UnsupportedOperationException, as app.signals.MissingBinding says.
package session;

import app.signals.MissingBinding;

public final class AccountLoaderFactory extends MissingBinding {
    public AccountLoaderFactory(Object... dependencies) {
    }
}
