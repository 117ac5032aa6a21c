// Stand-in base of the ads SDK's Dagger factories (Factories.java and the factories in the network,
// session and tracking packages): the SDK's internals that build these values are not served by
// any registry, so such a binding says so when asked for its value instead of giving null.
package app.signals;

public class MissingBinding implements ValueProvider {

    protected MissingBinding(Object... dependencies) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName()
                + ": the ads SDK's binding is not available here");
    }
}
