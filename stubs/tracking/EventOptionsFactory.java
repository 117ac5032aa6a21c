// Stand-in for the ads SDK's event options factory: its value is not available here (not served by any registry); see app/signals/MissingBinding.java.
package tracking;

import app.signals.MissingBinding;

public final class EventOptionsFactory extends MissingBinding {
    public static EventOptionsFactory create() {
        return new EventOptionsFactory();
    }
}
