// Stand-in for the ads SDK's handler factory factory: its value is not available here (not served by any registry); see app/signals/MissingBinding.java.
package session;

import app.signals.MissingBinding;

public final class HandlerFactoryFactory extends MissingBinding {
    public HandlerFactoryFactory(Object... dependencies) {
    }
}
