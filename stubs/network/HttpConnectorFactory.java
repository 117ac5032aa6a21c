// Stand-in for the ads SDK's HTTP connector factory: its value is not available here (not served by any registry); see app/signals/MissingBinding.java.
package network;

import app.signals.MissingBinding;

public final class HttpConnectorFactory extends MissingBinding {
    public HttpConnectorFactory(Object... dependencies) {
    }
}
