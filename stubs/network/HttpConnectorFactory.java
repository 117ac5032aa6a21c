// Stand-in for the ads SDK's HTTP connector factory (not served by any registry): asked for its
// value, it throws UnsupportedOperationException, as app.signals.MissingBinding says.
package network;

import app.signals.MissingBinding;

public final class HttpConnectorFactory extends MissingBinding {
    public HttpConnectorFactory(Object... dependencies) {
    }
}
