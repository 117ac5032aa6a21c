package app.signals;

public final class FailureHandler implements ResultFunction {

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
