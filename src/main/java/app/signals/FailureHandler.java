/*
 * Adapts a TokenCallback to a Function: apply casts its argument to Exception, passes it to
 * onFailure and returns null. Non-Exception arguments throw ClassCastException.
 */
package app.signals;

import java.util.function.Function;

public final class FailureHandler implements Function {

    public final TokenCallback listener;

    public FailureHandler(TokenCallback tokenCallback) {
        this.listener = tokenCallback;
    }

    @Override
    public final Object apply(Object result) {

        listener.onFailure((Exception) result);
        return null;
    }
}
