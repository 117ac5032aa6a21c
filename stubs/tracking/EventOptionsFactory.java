// Stand-in for the ads SDK's event options factory (not served by any registry): asked for its
// value, it throws UnsupportedOperationException, as app.signals.MissingBinding says.
package tracking;

import app.signals.MissingBinding;

public final class EventOptionsFactory extends MissingBinding {
    public static EventOptionsFactory create() {
        return new EventOptionsFactory();
    }
}
