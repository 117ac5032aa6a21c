/*
 * Holds menu resource ids: five literal values named after themselves, and three read from R.menu
 * when the class loads.
 */
package app.festivals;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

public abstract class MenuRes {
    public static int menu_2131623936 = 2131623936;
    public static int menu_2131623937 = 2131623937;
    public static int menu_2131623938 = 2131623938;
    public static int menu_2131623939 = 2131623939;
    public static int menu_2131623940 = 2131623940;
    public static int menu_holiday = R.menu.menu_holiday;
    public static int menu_month = R.menu.menu_month;
    public static int menu_note = R.menu.menu_note;
}
