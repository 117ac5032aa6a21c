/*
 * Holds style resource ids: six literals named after their own values, then six read from R.style
 * at class initialisation, all public and reassignable.
 */
package app.festivals;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

public abstract class StyleRes {
    public static int style_2131951895 = 2131951895;
    public static int style_2131951899 = 2131951899;
    public static int style_2131951900 = 2131951900;
    public static int style_2131951901 = 2131951901;
    public static int style_2131951902 = 2131951902;
    public static int style_2131951924 = 2131951924;
    public static int DatePickerStyle = R.style.DatePickerStyle;
    public static int DialogStyle = R.style.DialogStyle;
    public static int calendar_date_text = R.style.calendar_date_text;
    public static int calendar_header_text = R.style.calendar_header_text;
    public static int calendar_week_day_text = R.style.calendar_week_day_text;
    public static int spinner_date_picker = R.style.spinner_date_picker;
}
