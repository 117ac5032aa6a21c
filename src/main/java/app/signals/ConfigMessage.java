/*
 * A protocol buffer lite message with a boolean and an int field. The package-private setters
 * record which field was set by OR-ing a bit into bitField. The runtime reaches everything else
 * through dynamicMethod, which answers each MethodToInvoke request from the shared
 * DEFAULT_INSTANCE.
 */
package app.signals;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements MessageLiteOrBuilder {

    private int bitField;

    private boolean enabled;

    private int level;

    private ConfigMessage() {}

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    final void setEnabled(boolean enabled) {

        // Bit 1 marks enabled as set and setLevel uses bit 2, so both can be present at once;
        // calling both setters gives bitField 3.
        bitField |= 1;
        this.enabled = enabled;
    }

    final void setLevel(int level) {

        bitField |= 2;
        this.level = level;
    }

    public boolean isEnabled() {

        return enabled;
    }

    public static ConfigMessageBuilder newBuilder() {

        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object section, Object target) {

        switch (operation) {

            case GET_MEMOIZED_IS_INITIALIZED:

                // Always reports the message as initialized, so the SET request below has nothing
                // to store.
                return (byte) 1;

            case SET_MEMOIZED_IS_INITIALIZED:

                return null;

            case BUILD_MESSAGE_INFO:

                Object[] defaults = {

                    "", "", ""
                };

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", defaults);

            case NEW_MUTABLE_INSTANCE:

                return new ConfigMessage();

            case NEW_BUILDER:

                return new ConfigMessageBuilder();

            case GET_DEFAULT_INSTANCE:

                return DEFAULT_INSTANCE;

            case GET_PARSER:

                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                Parser parser = PARSER;

                if (parser == null) {

                    synchronized (ConfigMessage.class) {

                        parser = PARSER;

                        if (parser == null) {

                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;

            default:

                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser PARSER;

    /**
     * Must be initialized before the static block below registers it; the textual order guarantees
     * this.
     */
    static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
