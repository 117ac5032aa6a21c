/*
 * Holds the raw resource id that HolidayDbHelper copies its bundled database from.
 */
package app.festivals;

public abstract class RawRes {
    public static int holidayDatabase = 2131820546;
}
