/*
 * Describes stage-to-stage pairs, each with a tag, and holds two fixed lists of them. A
 * SignalTransition is immutable: its three values are set in the constructor and read back through
 * getters. The static block builds mainSequence and altSequence once, when the class loads, and
 * both are ImmutableList instances, so they cannot be modified.
 */
package app.signals;

import com.google.common.collect.ImmutableList;

public final class SignalTransition {

    public static final ImmutableList mainSequence;

    public static final ImmutableList altSequence;

    private final String tag;

    private final SignalStage fromState;

    private final SignalStage toState;

    public SignalTransition(String tag, SignalStage fromState, SignalStage toState) {

        this.tag = tag;
        this.fromState = fromState;
        this.toState = toState;
    }

    public final SignalStage getFromState() {

        return fromState;
    }

    public final SignalStage getToState() {

        return toState;
    }

    public final String getTag() {

        return tag;
    }

    static {

        // The lists share their first six pairs and then diverge: mainSequence goes through the
        // sdkcore signal stages back to PUBLIC_API_CALLBACK, while altSequence passes the ad
        // dictionary stages and ends at SERVER_RESPONSE_PARSE_START. The pairs do not form one
        // chain, because PUBLIC_API_CALL starts two pairs and no earlier pair ends at the stage
        // that starts the sixth.
        mainSequence = ImmutableList.of(

            new SignalTransition("", SignalStage.PUBLIC_API_CALL, SignalStage.PUBLIC_API_CALLBACK),
            new SignalTransition("", SignalStage.PUBLIC_API_CALL, SignalStage.DYNAMITE_ENTER),
            new SignalTransition("", SignalStage.DYNAMITE_ENTER, SignalStage.CLIENT_SIGNALS_START),
            new SignalTransition("", SignalStage.CLIENT_SIGNALS_START, SignalStage.CLIENT_SIGNALS_END),
            new SignalTransition("", SignalStage.CLIENT_SIGNALS_END, SignalStage.SERVICE_CONNECTED),
            new SignalTransition("", SignalStage.GMS_SIGNALS_START, SignalStage.GMS_SIGNALS_END),
            new SignalTransition("", SignalStage.GMS_SIGNALS_END, SignalStage.GET_SIGNALS_SDKCORE_START),
            new SignalTransition("l.gs-sdkcore", SignalStage.GET_SIGNALS_SDKCORE_START, SignalStage.GET_SIGNALS_SDKCORE_END),
            new SignalTransition("", SignalStage.GET_SIGNALS_SDKCORE_END, SignalStage.PUBLIC_API_CALLBACK)

        );

        // altSequence holds ten pairs, against nine in mainSequence.
        altSequence = ImmutableList.of(

            new SignalTransition("", SignalStage.PUBLIC_API_CALL, SignalStage.PUBLIC_API_CALLBACK),
            new SignalTransition("", SignalStage.PUBLIC_API_CALL, SignalStage.DYNAMITE_ENTER),
            new SignalTransition("", SignalStage.DYNAMITE_ENTER, SignalStage.CLIENT_SIGNALS_START),
            new SignalTransition("", SignalStage.CLIENT_SIGNALS_START, SignalStage.CLIENT_SIGNALS_END),
            new SignalTransition("", SignalStage.CLIENT_SIGNALS_END, SignalStage.SERVICE_CONNECTED),
            new SignalTransition("", SignalStage.GMS_SIGNALS_START, SignalStage.GMS_SIGNALS_END),
            new SignalTransition("", SignalStage.GMS_SIGNALS_END, SignalStage.GET_AD_DICTIONARY_SDKCORE_START),
            new SignalTransition("", SignalStage.GET_AD_DICTIONARY_SDKCORE_START, SignalStage.GET_AD_DICTIONARY_SDKCORE_END),
            new SignalTransition("l.http", SignalStage.GET_AD_DICTIONARY_SDKCORE_END, SignalStage.HTTP_RESPONSE_READY),
            new SignalTransition("", SignalStage.HTTP_RESPONSE_READY, SignalStage.SERVER_RESPONSE_PARSE_START)

        );
    }
}
