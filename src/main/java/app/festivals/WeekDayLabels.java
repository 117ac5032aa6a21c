/*
 * One constant array of seven English abbreviations: index 0 is Sunday, index 6 is Saturday.
 */
package app.festivals;

/**
 * The calendar's week-day labels, Sunday first, as MaterialCalendarView.setWeekDayLabels takes them.
 */
public class WeekDayLabels {
    public static final CharSequence[] LABELS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
}
