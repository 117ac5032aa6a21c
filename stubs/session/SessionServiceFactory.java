// Stand-in for the ads SDK's session service factory: its value is not available here (not served by any registry); see app/signals/MissingBinding.java.
package session;

import app.signals.MissingBinding;

public final class SessionServiceFactory extends MissingBinding {
    public SessionServiceFactory(Object... dependencies) {
    }
}
