/*
 * Checks the bundled holiday database that HolidayDbHelper copies when it is constructed and that
 * FestivalDao reads. setUp builds the helper first so that the copy exists. Each test then opens
 * its own FestivalDao and turns the raw FestivalEntry lists it returns into "date name" strings
 * with rows. The tests cover sort order within a month, filtering by year, picking the current
 * month from the clock under any default locale, and coverage of every listed country for 2023 to
 * 2025. insert writes straight into the copied file to add a row that the bundled data does not
 * have.
 */
package app.festivals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The bundled holiday database as the app reads it: copied by HolidayDbHelper, read by FestivalDao. */
@RunWith(RobolectricTestRunner.class)
public class HolidayDataTest {
    private Context context;
    private HolidayDbHelper helper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // as the splash screen does; each test then opens FestivalDao as the main screen does
        helper = new HolidayDbHelper(context);
    }

    /**
     * The DAO returns raw ArrayLists, so each element is cast to FestivalEntry, and any other
     * element type throws ClassCastException. Dates are stored as day-month-year with dashes, so a
     * row reads like "15-08-2024 Independence Day".
     */
    private static List<String> rows(ArrayList entries) {
        List<String> out = new ArrayList<>();
        for (Object o : entries) {
            out.add(((FestivalEntry) o).date + " " + ((FestivalEntry) o).name);
        }
        return out;
    }

    /**
     * Opens the copied file itself with flags 0 (read-write) rather than going through the DAO,
     * and closes it again before the test opens FestivalDao, so the DAO sees the committed row.
     */
    private void insert(String date, String name) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath(HolidayDbHelper.DB_NAME).getPath(), null, 0);
        ContentValues v = new ContentValues();
        v.put("Date", date);
        v.put("Name", name);
        v.put("Country", "India");
        db.insert("IndianFestivals", null, v);
        db.close();
    }

    @Test
    public void copiedDatabaseGivesAMonthSortedByDate() {
        // The helper's constructor in setUp must already have copied the file, or this fails
        // before any query runs.
        assertTrue(context.getDatabasePath(HolidayDbHelper.DB_NAME).isFile());
        // the first launch's helper holds the copy open
        assertTrue(DatabaseUtils.queryNumEntries(helper.database, "IndianFestivals") > 0);
        // The row is inserted after the bundled rows yet is expected first, which proves the month
        // list is ordered by its date and not by insertion order.
        insert("01-08-2024", "Added last");
        ArrayList august = new FestivalDao(context).open().getAugust2024Festivals("India");
        assertEquals(List.of("01-08-2024 Added last", "15-08-2024 Independence Day",
                "26-08-2024 Janmashtami (Vaishnava)"), rows(august));
    }

    @Test
    public void yearListHoldsThatYearOnly() {
        List<String> year = rows(new FestivalDao(context).open().getFestivalsIn2025("India"));
        assertEquals("26-01-2025 Republic Day", year.get(0));
        assertEquals("25-12-2025 Christmas", year.get(year.size() - 1));
        // Offset 6 is where the year starts in "dd-MM-yyyy", so every row must carry 2025 as its
        // year, not merely contain the string somewhere.
        for (String row : year) {
            assertTrue(row, row.startsWith("2025", 6));
        }
    }

    @Test
    public void currentMonthFollowsTheClockInAnyLocale() {
        // 15-08-2024 12:00 UTC; the app's Calendar reads Robolectric's clock
        SystemClock.setCurrentTimeMillis(1723723200000L);
        Locale before = Locale.getDefault();
        // Under an Arabic default locale the same two rows must come back, so the default locale
        // must not be able to change how the current month is chosen.
        Locale.setDefault(new Locale("ar"));
        try {
            assertEquals(List.of("15-08-2024 Independence Day", "26-08-2024 Janmashtami (Vaishnava)"),
                    rows(new FestivalDao(context).open().getCurrentMonthFestivals("India")));
        } finally {
            // The default is restored in finally so that later tests do not run in Arabic even
            // when the assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void everyListedCountryHasHolidaysEachYearAndOthersNone() {
        String[] countries = context.getResources().getStringArray(ArrayRes.countries);
        assertEquals(63, countries.length);
        // The country list comes from resources, and India must sit at index 22 of the 63 entries.
        assertEquals("India", countries[22]);
        FestivalDao dao = new FestivalDao(context).open();
        for (String country : countries) {
            assertFalse(country, dao.getFestivalsIn2023(country).isEmpty());
            assertFalse(country, dao.getFestivalsIn2024(country).isEmpty());
            assertFalse(country, dao.getFestivalsIn2025(country).isEmpty());
        }
        // A country that is not in the data gives an empty list rather than an error.
        assertTrue(dao.getFestivalsIn2024("Atlantis").isEmpty());
    }
}
