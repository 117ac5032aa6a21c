// Stand-in for the ads SDK's account loader factory: its value is not available here (not served by any registry); see app/signals/MissingBinding.java.
package session;

import app.signals.MissingBinding;

public final class AccountLoaderFactory extends MissingBinding {
    public AccountLoaderFactory(Object... dependencies) {
    }
}
