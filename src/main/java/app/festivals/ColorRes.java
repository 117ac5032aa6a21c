/*
 * Exposes color resource ids as static int fields: the first seven are literal values named after
 * themselves, and the rest are copied from R's color fields when the class initialises.
 */
package app.festivals;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

public abstract class ColorRes {
    public static int color_2131099717 = 2131099717;
    public static int color_2131099771 = 2131099771;
    public static int color_2131100248 = 2131100248;
    public static int color_2131100280 = 2131100280;
    public static int color_2131100285 = 2131100285;
    public static int color_2131100286 = 2131100286;
    public static int color_2131100287 = 2131100287;
    /**
     * None of these fields is final, so any code can reassign one and change what every later
     * reader gets.
     */
    public static int checked_text = R.color.checked_text;
    public static int note_marker = R.color.note_marker;
    public static int search_highlight = R.color.search_highlight;
    public static int selectedDot = R.color.selectedDot;
    public static int unchecked_text = R.color.unchecked_text;
    public static int unselectedDot = R.color.unselectedDot;
}
