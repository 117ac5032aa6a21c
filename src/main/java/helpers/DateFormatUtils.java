/*
 * Static helpers that share no state. They cover a plain-text share through the system chooser,
 * toggling a TextView's strike-through flag for checked notes, a localized date string, and
 * wrapping a Date in a Calendar.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting, the done (checked) style of note titles, and sharing the app link.
 */
public class DateFormatUtils {

    public static void share(Activity activity, String url, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link goes on its own line after the message text.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        // A null title leaves the chooser untitled.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void applyCheckedStyle(TextView view) {
        // OR sets only the strike-through bit and keeps the other paint flags, such as
        // anti-aliasing.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void applyUncheckedStyle(TextView view) {
        // AND with the complement clears only that bit. Both calls can be repeated safely, so a
        // reused list row can be restyled either way.
        view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static String formatDate(Context context, long millis) {
        // Date with year in the device's locale format, and no time.
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * Uses the default time zone and locale; a null date throws.
     */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
