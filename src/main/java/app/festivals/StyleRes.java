package app.festivals;

/**
 * Style resource ids; each name repeats its value.
 */
public abstract class StyleRes {
    public static int style_2131951895 = 2131951895;
    public static int style_2131951899 = 2131951899;
    public static int style_2131951900 = 2131951900;
    public static int style_2131951901 = 2131951901;
    public static int style_2131951902 = 2131951902;
    public static int style_2131951924 = 2131951924;
}
