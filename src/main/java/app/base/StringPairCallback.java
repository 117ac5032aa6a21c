package app.base;

/**
 * Callback receiving two strings
 */
public interface StringPairCallback {

    /**
     * @param content1 first string
     * @param content2 second string
     */
    void onPairReceived(String content1, String content2);
}
