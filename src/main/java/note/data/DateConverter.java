/*
 * Two null-preserving conversions between a Date and its epoch milliseconds, so a missing date
 * stays null in both directions.
 */
package note.data;

import java.util.Date;

/**
 * Converts the notes' dates to and from the timestamps (milliseconds) stored in the notes table.
 */
public class DateConverter {

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
