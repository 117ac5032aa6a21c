// Stand-in for the ads SDK's metrics factory (not served by any registry): asked for its
// value, it throws UnsupportedOperationException, as app.signals.MissingBinding says.
package tracking;

import app.signals.MissingBinding;

public final class MetricsFactory extends MissingBinding {
    public static MetricsFactory create(Object... dependencies) {
        return new MetricsFactory();
    }
}
