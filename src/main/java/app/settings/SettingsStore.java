/*
 * A single instance reads and writes three keys in the private "settings" SharedPreferences and
 * also reads the package's last update time. It fetches the preferences afresh from the Context
 * passed to each call. Writes use apply: the in-memory value changes at once and the disk write is
 * queued.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Calendar;

/**
 * The app's settings, kept in the "settings" preferences: the first day of the week
 * (Calendar.SUNDAY or Calendar.MONDAY), the dark-theme flag and the page last shown.
 */
public class SettingsStore {

    private static final String PREFS = "settings";
    private static final String KEY_WEEK_START = "week_start";
    private static final String KEY_DARK_THEME = "dark_theme";
    private static final String KEY_CURRENT_PAGE = "current_page";

    /**
     * Holds no state of its own; the Context passed to each call supplies the storage.
     */
    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setWeekStart(Context ctx, int firstDayOfWeek) {
        prefs(ctx).edit().putInt(KEY_WEEK_START, firstDayOfWeek).apply();
    }

    public int getFirstDayOfWeek(Context ctx) {
        // Returns Calendar.SUNDAY (1) until something is stored. Any int that setWeekStart stored
        // comes back unchecked.
        return prefs(ctx).getInt(KEY_WEEK_START, Calendar.SUNDAY);
    }

    public boolean isDarkTheme(Context ctx) {
        // Light theme (false) until the flag is first written.
        return prefs(ctx).getBoolean(KEY_DARK_THEME, false);
    }

    public void setDarkTheme(Context ctx, boolean dark) {
        prefs(ctx).edit().putBoolean(KEY_DARK_THEME, dark).apply();
    }

    public void setCurrentPage(Context ctx, int page) {
        prefs(ctx).edit().putInt(KEY_CURRENT_PAGE, page).apply();
    }

    /** The time the app was last installed or updated, from the package manager. */
    public long getLastUpdateTime(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 means the package wasn't found; it is the epoch, not a real install time.
            return 0L;
        }
    }
}
