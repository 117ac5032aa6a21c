/*
 * Drives the main screen's month view under Robolectric as a user would. setUp copies the holiday
 * database as the splash does, and startMain builds the activity and idles the main looper. The
 * helpers read the static MonthFragment.calendarView and Fest_Cale_MainActivity.headerTitle, which
 * is why tearDown must destroy each screen. pick and turn work the spinner date dialog, spans and
 * red read the library's day cells through reflection, and await polls while background work marks
 * festival and note days. The tests cover country markers and a list that follows swipes, both
 * date pickers, the week-start setting, every month-menu item including the theme switch that
 * recreates the screen, and notes of the shown month.
 */
package app.holiday.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_NoteEditActivity;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import app.festivals.FestivalDao;
import app.festivals.FestivalEntry;
import app.festivals.HolidayAdapter;
import app.festivals.HolidayDbHelper;
import app.festivals.IdRes;
import app.festivals.StringRes;
import app.settings.SettingsStore;
import note.data.Note;
import note.data.NoteRepository;

/** The month view on the main screen, started and tapped the way a user does. */
@RunWith(RobolectricTestRunner.class)
public class MonthViewTest {

    private Application app;
    /**
     * Set by startMain and left null when a test never opens the main screen; tearDown uses it to
     * close the screen, and the theme test reads the recreated activity from it.
     */
    private ActivityController<Fest_Cale_MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The splash copies the bundled holiday database before the main screen opens.
        new HolidayDbHelper(app);
    }

    @After
    public void tearDown() {
        // The month view keeps its calendar in a static field: no screen of an earlier test may
        // go on drawing into it.
        if (controller != null) {
            // Walks the lifecycle in order so that the destroyed screen stops updating the shared
            // static calendar.
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, including UI updates posted by click handlers
        // and background loads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fest_Cale_MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, and the idle
        // afterwards lets its posted work run.
        controller = Robolectric.buildActivity(Fest_Cale_MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static MonthFragment month(Fest_Cale_MainActivity main) {
        // The month view is the fragment placed in the activity's container.
        return (MonthFragment) main.getSupportFragmentManager().findFragmentById(IdRes.container);
    }

    private static String header() {
        return Fest_Cale_MainActivity.headerTitle.getText().toString();
    }

    /** Taps an item of the month menu, which must be on the month view's toolbar. */
    private static void menu(Fest_Cale_MainActivity main, int id) {
        // getView is only non-null once the fragment's view exists. The assertNotNull fails at
        // once for a missing item, where performIdentifierAction would just return false.
        Toolbar toolbar = month(main).getView().findViewById(IdRes.toolbar);
        assertNotNull(toolbar.getMenu().findItem(id));
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void assertShown(int year, int month0) {
        // Months are zero-based, so assertShown(2024, 5) expects the calendar's current date to be
        // 1 June 2024.
        assertEquals(CalendarDay.from(year, month0, 1), MonthFragment.calendarView.getCurrentDate());
    }

    /** Turns the picker's year and month spinners as a user does, then taps OK. */
    private static void pick(int year, int month0) {
        // The latest dialog must be the spinner DatePickerDialog, or the cast throws.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<NumberPicker> spinners = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, spinners);
        for (NumberPicker spinner : spinners) {
            // Only visible numeric spinners are treated as the year, so a hidden numeric spinner
            // is left alone.
            if (spinner.getVisibility() == View.VISIBLE && spinner.getDisplayedValues() == null) {
                turn(spinner, year);
            }
        }
        for (NumberPicker spinner : spinners) {
            // The month spinner shows names, so its value is the zero-based month index: 5 selects
            // the sixth name.
            if (spinner.getDisplayedValues() != null) {
                turn(spinner, month0);
            }
        }
        // OK applies the chosen date, and the idle lets the calendar move before the caller
        // asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void turn(NumberPicker spinner, int value) {
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values, as a scroll by the user would do.
        int old = spinner.getValue();
        spinner.setValue(value);
        shadowOf(spinner).getOnValueChangeListener().onValueChange(spinner, old, value);
    }

    /** Every view of the given type in the tree under view, in order (NotesTest uses it too). */
    public static <T> void collect(View view, Class<T> type, List<T> out) {
        // Depth-first, parent before children and children in index order, so the results come out
        // in layout order.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The spans on the day's number as the calendar shows it (its day cells are the library's DayViews). */
    private static <T> List<T> spans(MaterialCalendarView calendar, CalendarDay day, Class<T> type) throws Exception {
        // Day cells are the CheckedTextViews in the calendar's tree. Each one is asked for its
        // date through its getDate method, and only the spans of matching cells are collected.
        List<T> out = new ArrayList<>();
        List<CheckedTextView> cells = new ArrayList<>();
        collect(calendar, CheckedTextView.class, cells);
        for (CheckedTextView cell : cells) {
            Method getDate = cell.getClass().getMethod("getDate");
            // The method is public but its class may not be, and reflective invocation would then
            // fail without setAccessible.
            getDate.setAccessible(true);
            // Only visible cells count, so a hidden cell holding the same date adds no spans;
            // plain text without spans is skipped.
            if (cell.getVisibility() == View.VISIBLE && day.equals(getDate.invoke(cell))
                    && cell.getText() instanceof Spanned) {
                Spanned text = (Spanned) cell.getText();
                out.addAll(Arrays.asList(text.getSpans(0, text.length(), type)));
            }
        }
        return out;
    }

    private static boolean red(MaterialCalendarView calendar, CalendarDay day) throws Exception {
        for (ForegroundColorSpan span : spans(calendar, day, ForegroundColorSpan.class)) {
            // Only an exact Color.RED foreground counts as a festival mark.
            if (span.getForegroundColor() == Color.RED) {
                return true;
            }
        }
        return false;
    }

    /** Lets the background tasks and queries finish until the condition holds (at most 5 s). */
    private static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The condition is checked before each wait, so a condition that already holds returns at
        // once. It gives up after 100 tries of 50 ms, about 5 s, without failing, and leaves the
        // failure to the caller's assertion.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            // Real sleep gives background threads time to finish, and idle then runs the results
            // they posted to the main thread.
            Thread.sleep(50);
            idle();
        }
    }

    private static boolean weekday(CalendarDay day) {
        int weekDay = day.getCalendar().get(Calendar.DAY_OF_WEEK);
        return weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY;
    }

    /** A festival on a weekday of the month is marked once the month's background task is done; a plain weekday is not. */
    private static void assertMarked(MaterialCalendarView calendar, List<?> festivals, CalendarDay month) throws Exception {
        List<CalendarDay> festivalDays = new ArrayList<>();
        for (Object entry : festivals) {
            // Entry dates are split into day, month and year: "15-08-2024" becomes
            // CalendarDay.from(2024, 7, 15), with one taken off the month for the zero-based
            // calendar.
            String[] f = ((FestivalEntry) entry).date.split("-");
            festivalDays.add(CalendarDay.from(Integer.parseInt(f[2]), Integer.parseInt(f[1]) - 1, Integer.parseInt(f[0])));
        }
        CalendarDay festival = null;
        CalendarDay plain = null;
        // Only days 1 to 28 are searched, since they exist in every month. The first weekday with
        // a festival and the first weekday without one are kept.
        for (int d = 1; d <= 28; d++) {
            CalendarDay day = CalendarDay.from(month.getYear(), month.getMonth(), d);
            if (weekday(day) && festivalDays.contains(day) && festival == null) {
                festival = day;
            } else if (weekday(day) && !festivalDays.contains(day) && plain == null) {
                plain = day;
            }
        }
        // A month whose festivals in the first 28 days all fall on weekends fails here.
        assertNotNull(festival);
        // An effectively final copy is needed for the lambda.
        CalendarDay marked = festival;
        // Waits until the month's background task has painted the festival day, then checks it
        // again and checks that the plain day is not red.
        await(() -> red(calendar, marked));
        assertTrue(red(calendar, festival));
        assertFalse(red(calendar, plain));
    }

    @Test
    public void j8_savedCountrysMonthWithMarkersListAndHeaderFollowingTheSwipe() throws Exception {
        // commit writes the preference synchronously, so the activity reads the saved country as
        // it starts.
        app.getSharedPreferences(HolidayAdapter.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("countryp", "United States").commit();
        Fest_Cale_MainActivity main = startMain();
        MaterialCalendarView calendar = MonthFragment.calendarView;
        // The range runs from 1 January 2023 to 31 December 2025, the three years the DAO has
        // methods for.
        assertEquals(CalendarDay.from(2023, 0, 1), calendar.getMinimumDate());
        assertEquals(CalendarDay.from(2025, 11, 31), calendar.getMaximumDate());
        RecyclerView list = main.findViewById(IdRes.festival_list);

        // The first month is the one the calendar shows (today's, or the nearest bound).
        CalendarDay shown = calendar.getCurrentDate();
        // CalendarDay months are zero-based, so month 7 gives Month.of(8), "August" in US English.
        String name = java.time.Month.of(shown.getMonth() + 1).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US);
        // The header is the upper-cased month name followed by the year, for example "AUGUST
        // 2024".
        assertEquals(name.toUpperCase(java.util.Locale.US) + " " + shown.getYear(), header());
        // Builds a DAO method name such as getAugust2024Festivals and calls it reflectively. A
        // shown month with no such method throws NoSuchMethodException.
        List<?> first = (List<?>) FestivalDao.class.getMethod("get" + name + shown.getYear() + "Festivals", String.class)
                .invoke(new FestivalDao(app).open(), "United States");
        assertEquals(first.size(), list.getAdapter().getItemCount());
        assertMarked(calendar, first, shown);

        // Jumping to January 2024 and then calling goToNext stands in for a swipe to February,
        // which must refresh the header, the list and the markers.
        calendar.setCurrentDate(CalendarDay.from(2024, 0, 1));
        idle();
        calendar.goToNext();
        idle();
        assertEquals("FEBRUARY 2024", header());
        ArrayList february = new FestivalDao(app).open().getFebruary2024Festivals("United States");
        assertEquals(february.size(), list.getAdapter().getItemCount());
        FestivalEntry entry = (FestivalEntry) february.get(0);
        // The first row shows the first DAO entry, so the list keeps the DAO's order.
        // findViewHolderForAdapterPosition returns null if that row was never laid out.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(entry.name, ((TextView) row.findViewById(IdRes.titleText)).getText().toString());
        assertMarked(calendar, february, CalendarDay.from(2024, 1, 1));
    }

    @Test
    public void j9_bottomDateIconAndMenuPickerMoveTheCalendar() {
        Fest_Cale_MainActivity main = startMain();
        // The bottom date layout opens the same spinner picker as the menu item, here set to June
        // 2024.
        main.findViewById(IdRes.dateLayout).performClick();
        idle();
        pick(2024, 5);
        assertShown(2024, 5);

        // The toolbar's pick-date item is checked the same way, and the header must follow to
        // March 2023.
        menu(main, IdRes.action_pick_date);
        pick(2023, 2);
        assertShown(2023, 2);
        assertEquals("MARCH 2023", header());
    }

    @Test
    public void j10_weekStartRowSavesTheDayAndTheCalendarStartsThere() {
        Fest_Cale_MainActivity main = startMain();
        // The first list item maps to Monday and the second to Sunday. Each pass checks both the
        // saved setting and the calendar's live first day.
        int[] choices = {Calendar.MONDAY, Calendar.SUNDAY};
        for (int item = 0; item < 2; item++) {
            main.findViewById(IdRes.view_more_btn_tv).performClick();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Position and id are both the item index; no row view is needed for the click.
            dialog.getListView().performItemClick(null, item, item);
            idle();
            assertEquals(choices[item], SettingsStore.getInstance().getFirstDayOfWeek(main));
            assertEquals(choices[item], MonthFragment.calendarView.getFirstDayOfWeek());
        }
    }

    @Test
    public void j11_monthMenuItems() {
        Fest_Cale_MainActivity main = startMain();
        MonthFragment.calendarView.setCurrentDate(CalendarDay.from(2024, 2, 1));
        idle();
        menu(main, IdRes.action_today);
        CalendarDay today = CalendarDay.today();
        // Today's month is expected clamped to the calendar's range: after 2025 it shows December
        // 2025, before 2023 it shows January 2023, otherwise the first of the current month.
        CalendarDay expected = today.isAfter(CalendarDay.from(2025, 11, 31)) ? CalendarDay.from(2025, 11, 1)
                : today.isBefore(CalendarDay.from(2023, 0, 1)) ? CalendarDay.from(2023, 0, 1)
                : CalendarDay.from(today.getYear(), today.getMonth(), 1);
        assertEquals(expected, MonthFragment.calendarView.getCurrentDate());

        menu(main, IdRes.action_open_link);
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each menu item
        // is checked against the intent it just started.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(main.getString(StringRes.app_link), link.getDataString());

        menu(main, IdRes.action_share);
        // Share goes through a chooser, so the actual send intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(StringRes.app_link)));

        menu(main, IdRes.action_add_note);
        assertEquals(Fest_Cale_NoteEditActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        menu(main, IdRes.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(main.getString(com.ralrazo.holiday.simplemobilecalendar.schedule.R.string.app_name),
                ((TextView) about.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        about.dismiss();

        // action_notes opens the same two-item week-start list as the bottom row.
        menu(main, IdRes.action_notes);
        AlertDialog weekStart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, weekStart.getListView().getAdapter().getCount());
        weekStart.dismiss();

        // Before the switch, the theme item's title says the dark theme is off.
        assertEquals(main.getString(StringRes.theme_dark_disabled),
                month(main).themeMenuItem.getTitle().toString());
        // Switching the theme recreates the activity, so controller.get() now returns a new
        // instance in night mode.
        menu(main, IdRes.action_theme);
        assertTrue(SettingsStore.getInstance().isDarkTheme(app));
        Fest_Cale_MainActivity dark = controller.get();
        assertTrue(dark != main);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The expected values are ARGB ints compared with the recreated screen's window background
        // and header text.
        assertColours(dark, 0xff121212, 0xb3ffffff);
        menu(dark, IdRes.action_theme);
        assertFalse(SettingsStore.getInstance().isDarkTheme(app));
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
                controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Switching back saves the light setting and recreates the screen again with the light
        // colours.
        assertColours(controller.get(), 0xffffffff, 0x8a000000);
    }

    /** The recreated screen's window background and header text are drawn in the theme's colours. */
    private static void assertColours(Fest_Cale_MainActivity main, int background, int text) {
        // The window background must be a ColorDrawable, or the cast throws.
        assertEquals(background, ((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(text, Fest_Cale_MainActivity.headerTitle.getCurrentTextColor());
    }

    @Test
    public void notesOfTheShownMonthFillTheNotePanelAndDotTheirDay() throws Exception {
        // GregorianCalendar months are zero-based too, so this is 10 March 2024.
        Date put = new GregorianCalendar(2024, 2, 10).getTime();
        // The note is saved before the main screen starts, so the first load of March finds it.
        NoteRepository.getInstance(app).insertNote(new Note(new Date(), new Date(), put, "Dentist", 0, false));
        Fest_Cale_MainActivity main = startMain();
        MaterialCalendarView calendar = MonthFragment.calendarView;
        calendar.setCurrentDate(CalendarDay.from(2024, 2, 1));
        idle();
        View panel = main.findViewById(IdRes.note_panel);
        CalendarDay day = CalendarDay.from(2024, 2, 10);
        // Waits for both the note panel and the dot on the note's day.
        await(() -> panel.getVisibility() == View.VISIBLE && !spans(calendar, day, DotSpan.class).isEmpty());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(1, ((RecyclerView) main.findViewById(IdRes.note_list)).getAdapter().getItemCount());
        assertFalse(spans(calendar, day, DotSpan.class).isEmpty());
        // 11 March has no dot, so dots are placed per day and not across the month.
        assertTrue(spans(calendar, CalendarDay.from(2024, 2, 11), DotSpan.class).isEmpty());

        // April has no notes, so the panel hides once the month changes.
        calendar.goToNext();
        idle();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
