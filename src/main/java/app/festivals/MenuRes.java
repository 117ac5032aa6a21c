package app.festivals;

/**
 * Menu resource ids; each name repeats its value.
 */
public abstract class MenuRes {
    public static int menu_2131623936 = 2131623936;
    public static int menu_2131623937 = 2131623937;
    public static int menu_2131623938 = 2131623938;
    public static int menu_2131623939 = 2131623939;
    public static int menu_2131623940 = 2131623940;
}
