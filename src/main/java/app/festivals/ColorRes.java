package app.festivals;

/**
 * Color resource ids. Each name repeats its value, so a value change must rename the constant too.
 */
public abstract class ColorRes {
    public static int color_2131099717 = 2131099717;
    public static int color_2131099771 = 2131099771;
    public static int color_2131100248 = 2131100248;
    public static int color_2131100280 = 2131100280;
    public static int color_2131100285 = 2131100285;
    public static int color_2131100286 = 2131100286;
    public static int color_2131100287 = 2131100287;
}
