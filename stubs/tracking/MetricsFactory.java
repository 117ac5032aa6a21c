// Stand-in for the ads SDK's metrics factory: its value is not available here (not served by any registry); see app/signals/MissingBinding.java.
package tracking;

import app.signals.MissingBinding;

public final class MetricsFactory extends MissingBinding {
    public static MetricsFactory create(Object... dependencies) {
        return new MetricsFactory();
    }
}
