package app.signals;

import util.ArgumentChecks;

public final class NullConsumer implements ValueConsumer {

    @Override
    public final void accept(Object subscriber) {

        ArgumentChecks.check(subscriber);
        throw null;
    }
}
