/*
 * Two mutable static ids that both point to R.array.country_names, so either name reads the same
 * array.
 */
package app.festivals;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

/**
 * String-array resource ids. countries and country_names are the same list of country names, in
 * the order of the flag drawables.
 */
public abstract class ArrayRes {
    public static int country_names = R.array.country_names;
    public static int countries = R.array.country_names;
}
