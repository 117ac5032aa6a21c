/*
 * Supplies a set of signal listeners whose contents depend on a runtime flag. get reads the shared
 * ClockHolder clock and a SignalSource from the stored factory. It then returns a set holding one
 * new SignalListener when SIGNAL_LISTENER_ENABLED is true, or an empty set otherwise, so each call
 * builds a fresh listener.
 */
package app.signals;

import flags.FlagStore;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SignalSetProvider implements ValueFactory {

    private final ValueSource signalSourceFactory;

    public SignalSetProvider(ValueSource clockProvider, ValueSource signalSourceProvider) {

        this.signalSourceFactory = signalSourceProvider;
    }

    @Override
    public final Object get() {
        Clock clock = ClockHolder.INSTANCE;

        Objects.requireNonNull(clock);

        SignalSource signalProvider = ((SignalSourceFactory) this.signalSourceFactory).get();

        Set set;
        Flag key = Flags.SIGNAL_LISTENER_ENABLED;

        // A null flag value would throw NullPointerException when the Boolean is unboxed.
        if ((Boolean) FlagStore.getInstance().get(key)) {

            set = Collections.singleton(new SignalListener(signalProvider, clock));
        } else {

            set = Collections.emptySet();
        }

        Objects.requireNonNull(set);

        return set;
    }
}
