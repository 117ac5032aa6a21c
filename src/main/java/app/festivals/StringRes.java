/*
 * Collects string resource ids as public static int fields. The first twenty-nine are literals
 * named after their own values. The rest copy R.string fields when the class is first loaded,
 * which gives them readable names. None is final, so code that reassigns one changes the id seen
 * by every later lookup.
 */
package app.festivals;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

public abstract class StringRes {
    /**
     * Named only by its value, so the name says nothing about the text it refers to.
     */
    public static int string_2131886107 = 2131886107;
    public static int string_2131886110 = 2131886110;
    public static int string_2131886111 = 2131886111;
    public static int string_2131886117 = 2131886117;
    public static int string_2131886123 = 2131886123;
    public static int string_2131886146 = 2131886146;
    public static int string_2131886148 = 2131886148;
    public static int string_2131886149 = 2131886149;
    public static int string_2131886152 = 2131886152;
    public static int string_2131886153 = 2131886153;
    public static int string_2131886175 = 2131886175;
    public static int string_2131886231 = 2131886231;
    public static int string_2131886234 = 2131886234;
    public static int string_2131886235 = 2131886235;
    public static int string_2131886236 = 2131886236;
    public static int string_2131886241 = 2131886241;
    public static int string_2131886244 = 2131886244;
    public static int string_2131886247 = 2131886247;
    public static int string_2131886248 = 2131886248;
    public static int string_2131886291 = 2131886291;
    public static int string_2131886292 = 2131886292;
    public static int string_2131886320 = 2131886320;
    public static int string_2131886329 = 2131886329;
    public static int string_2131886330 = 2131886330;
    public static int string_2131886337 = 2131886337;
    public static int string_2131886340 = 2131886340;
    public static int string_2131886342 = 2131886342;
    public static int string_2131886343 = 2131886343;
    public static int string_2131886347 = 2131886347;
    /**
     * Readable names start here, and each copies the R.string field of the same name.
     */
    public static int action_select_years = R.string.action_select_years;
    public static int app_link = R.string.app_link;
    public static int holidays_title = R.string.holidays_title;
    public static int no_date = R.string.no_date;
    public static int notes_title = R.string.notes_title;
    public static int share_subject = R.string.share_subject;
    public static int share_text = R.string.share_text;
    public static int theme_dark_disabled = R.string.theme_dark_disabled;
    public static int theme_dark_enabled = R.string.theme_dark_enabled;
    public static int title_holidays = R.string.title_holidays;
    public static int title_notes = R.string.title_notes;
    public static int week_start_monday = R.string.week_start_monday;
    public static int week_start_sunday = R.string.week_start_sunday;
    public static int week_start_title = R.string.week_start_title;
}
