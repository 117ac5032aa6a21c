/*
 * Holds four attribute resource ids as public, reassignable static int fields, each named after
 * its own value.
 */
package app.festivals;

public abstract class AttrRes {
    public static int attr_2130903041 = 2130903041;
    public static int attr_2130903042 = 2130903042;
    public static int attr_2130903043 = 2130903043;
    public static int attr_2130903044 = 2130903044;
}
