// Stand-in for the ads SDK's flag type (not served): a flag and its default value, which
// flags.FlagStore gives since no flag server is reached here.
package app.signals;

public final class Flag {

    private final Object defaultValue;

    Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
