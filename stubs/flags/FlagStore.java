// Stand-in for the ads SDK's flag store (not served by any registry): no flag server is reached
// here, so each flag gives its default value.
package flags;

import app.signals.Flag;

public final class FlagStore {

    private static final FlagStore INSTANCE = new FlagStore();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public Object get(Flag flag) {
        return flag.getDefaultValue();
    }
}
