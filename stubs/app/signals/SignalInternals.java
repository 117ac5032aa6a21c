// Stand-ins for the ads SDK's signal internals that the files of app.signals call (not served by
// any registry): the clock, the flags, the signal source and listener, the stages of a signal's
// journey, the service handle types, the defaults, the value kinds, the token callback and the
// builder of ConfigMessage (protobuf-javalite's generated-builder shape).
package app.signals;

import com.google.protobuf.GeneratedMessageLite;

/** Gives the current time. */
interface Clock {
    long currentTimeMillis();
}

/** The system clock. */
final class ClockHolder {
    static final Clock INSTANCE = System::currentTimeMillis;
}

/** The SDK's flags; with no flag server here each keeps its default: the signal listener is off. */
final class Flags {
    static final Flag SIGNAL_LISTENER_ENABLED = new Flag(Boolean.FALSE);
}

interface SignalSource {
}

/** Builds the signal source: the SDK part that gathers signals is not here. */
final class SignalSourceFactory extends MissingBinding implements ValueSource {
    @Override
    public SignalSource get() {
        return (SignalSource) super.get();
    }
}

/** Listens to a signal source, timing it with the clock. */
final class SignalListener {

    final SignalSource source;
    final Clock clock;

    SignalListener(SignalSource source, Clock clock) {
        this.source = source;
        this.clock = clock;
    }
}

enum SignalStage {
    PUBLIC_API_CALL,
    PUBLIC_API_CALLBACK,
    DYNAMITE_ENTER,
    CLIENT_SIGNALS_START,
    CLIENT_SIGNALS_END,
    SERVICE_CONNECTED,
    GMS_SIGNALS_START,
    GMS_SIGNALS_END,
    GET_SIGNALS_SDKCORE_START,
    GET_SIGNALS_SDKCORE_END,
    GET_AD_DICTIONARY_SDKCORE_START,
    GET_AD_DICTIONARY_SDKCORE_END,
    HTTP_RESPONSE_READY,
    SERVER_RESPONSE_PARSE_START
}

interface ServiceHandle {
}

interface ServiceHost {
}

interface ServiceHolderKey {
}

final class StandardDefaults implements Defaults {
}

/** The SDK's value kinds; their numbers are not known here, so no number names a kind. */
enum ValueKind {
    ;

    static ValueKind fromNumber(int number) {
        return null;
    }
}

interface TokenCallback {
    void onFailure(Exception exception);
}

final class ConfigMessageBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigMessageBuilder> {
    ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
