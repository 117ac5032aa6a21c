/*
 * Static mutable state shared between screens; EventAdapter both writes and reads it.
 */
package app.festivals;

public abstract class AppState {
    public static boolean isDetailOpen = false;
    /**
     * EventAdapter finishes its Activity only when this equals "searchh", which this default does
     * not.
     */
    public static String source = "List of Holiday";
    public static String selectedDate;
}
