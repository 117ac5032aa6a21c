/*
 * A consumer whose accept never returns normally: a null argument fails requireNonNull, and any
 * other argument reaches throw null, which raises NullPointerException.
 */
package app.signals;

import java.util.Objects;
import java.util.function.Consumer;

public final class NullConsumer implements Consumer {

    @Override
    public final void accept(Object subscriber) {

        Objects.requireNonNull(subscriber);
        throw null;
    }
}
