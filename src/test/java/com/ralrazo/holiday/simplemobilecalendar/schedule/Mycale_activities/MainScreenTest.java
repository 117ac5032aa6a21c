/*
 * Drives the main activity, the country picker and the event detail screen under Robolectric the
 * way a user taps them, and checks what each screen shows or starts. Each test builds its activity
 * fresh, clicks views by id, then runs the main looper with idle() so that posted work such as
 * fragment commits and dialogs finishes before the asserts. Started activities are read from the
 * shadow's queue of started intents. Several tests empty that queue first, so the next intent read
 * comes from their own click. Festival rows are checked against the same FestivalDao queries the
 * screens use, and the static ad flags are put back after the one test that changes them.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Fest_Cale_CountryListActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Fest_Cale_EventDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ads.AdConfig;
import app.ads.RatingDialog;
import app.festivals.DrawableRes;
import app.festivals.FestivalDao;
import app.festivals.FestivalEntry;
import app.festivals.HolidayAdapter;
import app.festivals.HolidayDbHelper;
import app.festivals.HolidayItem;
import app.festivals.IdRes;
import app.holiday.ui.HolidayFragment;
import app.holiday.ui.MonthFragment;
import app.holiday.ui.NoteFragment;

/** The main screen, started and tapped the way a user does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The Robolectric application of the current test, used for permissions, preferences and the
     * holiday database helper.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The splash copies the bundled holiday database before the main screen opens.
        new HolidayDbHelper(app);
    }

    /**
     * Runs every task already queued on the main looper without moving the clock, so clicks and
     * fragment commits take effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped frame by frame here. */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms move the clock by 960 ms, which is enough for the slide to finish;
        // computeScroll moves the drawer after each step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and the idle
     * afterwards runs what those steps posted.
     */
    private Fest_Cale_MainActivity startMain() {
        Fest_Cale_MainActivity main = Robolectric.buildActivity(Fest_Cale_MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The fragment in the main container shows which bottom-bar tab is active.
     */
    private static Fragment shown(Fest_Cale_MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(IdRes.container);
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, which tells a selected
     * nav icon from a normal one.
     */
    private static int marked(Fest_Cale_MainActivity main, int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The festival list must hold the given entries; the first row shows the first one. */
    private static void assertRows(List expected, RecyclerView list) {
        // Only the count and the first row are compared. The expected list must not be empty,
        // because get(0) would throw. Row 0 must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        FestivalEntry first = (FestivalEntry) expected.get(0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.name, ((TextView) row.findViewById(IdRes.titleText)).getText().toString());
        assertEquals(first.date, ((TextView) row.findViewById(IdRes.dateText)).getText().toString());
    }

    /**
     * Each call returns a new, already opened DAO on the same database the screens read.
     */
    private FestivalDao dao() {
        FestivalDao dao = new FestivalDao(app);
        dao.open();
        return dao;
    }

    /**
     * Pops the oldest queued started intent, or returns null once the queue is empty.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Covers the date header, opening the drawer and closing it with back, the three bottom tabs,
     * and the today card.
     */
    @Test
    public void j7_dateLabelsDrawerAndBottomBar() {
        // as on a later run, the permission that the screen checks is already granted
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        Fest_Cale_MainActivity main = startMain();
        Date now = new Date();
        // The labels carry their own separators, so the day reads like "05 " and the month like
        // "Mar, ".
        assertEquals(DateFormat.format("EEEE", now).toString(), text(main, IdRes.weekday_label));
        assertEquals(DateFormat.format("dd ", now).toString(), text(main, IdRes.day_label));
        assertEquals(DateFormat.format("MMM, ", now).toString(), text(main, IdRes.month_label));
        assertEquals(DateFormat.format("yyyy", now).toString(), text(main, IdRes.year_label));
        assertTrue(shown(main) instanceof MonthFragment);

        DrawerLayout drawer = main.findViewById(IdRes.drawer_rb_layout);
        click(main, IdRes.menuIcon);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        // The menu ids don't match the fragments they show: mnu_holidays shows NoteFragment and
        // mnu_notes shows HolidayFragment, as asserted here.
        click(main, IdRes.mnu_holidays);
        assertTrue(shown(main) instanceof NoteFragment);
        assertEquals(DrawableRes.nav2_selected, marked(main, IdRes.navImg2));
        assertEquals(DrawableRes.nav1_normal, marked(main, IdRes.navImg1));
        click(main, IdRes.mnu_notes);
        assertTrue(shown(main) instanceof HolidayFragment);
        assertEquals(DrawableRes.nav3_selected, marked(main, IdRes.navImg3));
        click(main, IdRes.mnu_month);
        assertTrue(shown(main) instanceof MonthFragment);
        assertEquals(DrawableRes.nav1_selected, marked(main, IdRes.navImg1));

        // Moves the calendar to January 2023, since CalendarDay months count from 0, so the today
        // card has to move it back.
        MonthFragment.calendarView.setCurrentDate(CalendarDay.from(2023, 0, 1));
        click(main, IdRes.todayCard);
        CalendarDay current = MonthFragment.calendarView.getCurrentDate();
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.YEAR) > 2025) {
            // The calendar ends with 2025, the last year of the holiday data.
            today.set(2025, Calendar.DECEMBER, 31);
        }
        assertEquals(today.get(Calendar.YEAR), current.getYear());
        assertEquals(today.get(Calendar.MONTH), current.getMonth());
    }

    /**
     * Checks that the holiday tab lists the saved country's 2024 festivals by default, and that
     * picking a year in the dialog reloads the list.
     */
    @Test
    public void j12_holidaysOfTheSavedCountryAndYearChoice() {
        Fest_Cale_MainActivity main = startMain();
        click(main, IdRes.mnu_notes);
        RecyclerView list = main.findViewById(IdRes.holiday_list);
        List in2024 = dao().getFestivalsIn2024("India");
        // Requiring more than three rows keeps the row comparison from passing on a trivially
        // short list.
        assertTrue(in2024.size() > 3);
        assertTrue(((FestivalEntry) in2024.get(0)).date.endsWith("2024"));
        assertRows(in2024, list);

        click(main, IdRes.year_button);
        AlertDialog years = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = years.getListView();
        // The year dialog offers three choices with 2023 first; performItemClick at position 0
        // stands in for tapping it.
        assertEquals(3, choices.getAdapter().getCount());
        assertEquals("2023", choices.getAdapter().getItem(0));
        choices.performItemClick(null, 0, 0);
        idle();
        List in2023 = dao().getFestivalsIn2023("India");
        assertTrue(((FestivalEntry) in2023.get(0)).date.endsWith("2023"));
        assertRows(in2023, list);
    }

    /**
     * Checks that the picker shows India by default, filters on a query, saves the tapped country
     * and reopens the main screen with it.
     */
    @Test
    public void j13_countryPickerFiltersSavesAndReopensMain() {
        Fest_Cale_CountryListActivity picker = Robolectric.buildActivity(Fest_Cale_CountryListActivity.class).setup().get();
        idle();
        assertEquals("India", text(picker, IdRes.country_name));
        RecyclerView list = picker.findViewById(IdRes.country_list);
        HolidayAdapter adapter = (HolidayAdapter) list.getAdapter();
        // Before any query is typed, the full list holds 63 countries.
        assertEquals(63, adapter.getItemCount());

        ((EditText) picker.findViewById(IdRes.search_box)).setText("JAP");
        idle();
        // "JAP" in capitals still finds Japan, so the filter ignores case.
        assertEquals(1, adapter.getItemCount());
        assertEquals("Japan", ((HolidayItem) adapter.items.get(0)).getName());
        // A query with a leading space leaves the list as it was.
        ((EditText) picker.findViewById(IdRes.search_box)).setText(" xyz");
        idle();
        assertEquals(1, adapter.getItemCount());

        // Tapping the row stores the country under "countryp", starts the main activity and
        // finishes the picker.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.rootLayout).performClick();
        idle();
        assertEquals("Japan", app.getSharedPreferences(HolidayAdapter.PREF_NAME, Context.MODE_PRIVATE).getString("countryp", null));
        Intent started = nextStarted(picker);
        assertEquals(Fest_Cale_MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(picker.isFinishing());

        // A new main activity reads the saved choice, so its holiday tab lists Japan's 2024
        // festivals.
        Fest_Cale_MainActivity main = startMain();
        click(main, IdRes.mnu_notes);
        assertRows(dao().getFestivalsIn2024("Japan"), (RecyclerView) main.findViewById(IdRes.holiday_list));
    }

    /**
     * Checks that a festival row starts the detail screen for that festival, that the detail shows
     * its name and split-up date, and that the close button finishes it.
     */
    @Test
    public void j14_festivalRowOpensDetailAndCloseReturns() throws Exception {
        Fest_Cale_MainActivity main = startMain();
        click(main, IdRes.mnu_notes);
        RecyclerView list = main.findViewById(IdRes.holiday_list);
        FestivalEntry entry = (FestivalEntry) dao().getFestivalsIn2024("India").get(0);
        // Empties the queue of intents started while opening, so the next read is the one from the
        // row click.
        while (nextStarted(main) != null) { }
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.card).performClick();
        Intent intent = nextStarted(main);
        assertEquals(Fest_Cale_EventDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The detail activity is built from the very intent the row started, so it reads the
        // extras the list sent.
        Fest_Cale_EventDetailActivity detail = Robolectric.buildActivity(Fest_Cale_EventDetailActivity.class, intent).setup().get();
        // Festival dates are kept as dd-MM-yyyy, so for example 01-01-2024 parses to 1 January
        // 2024.
        Date date = new SimpleDateFormat("dd-MM-yyyy").parse(entry.date);
        assertEquals(entry.name, text(detail, IdRes.holiday_name));
        assertEquals(DateFormat.format("EEEE", date).toString(), text(detail, IdRes.holiday_weekday));
        assertEquals(DateFormat.format("dd ", date).toString(), text(detail, IdRes.holiday_day));
        // Unlike the main header, the detail uses the full month name, for example "January, ".
        assertEquals(DateFormat.format("MMMM, ", date).toString(), text(detail, IdRes.holiday_month));
        assertEquals(DateFormat.format("yyyy", date).toString(), text(detail, IdRes.holiday_year));
        click(detail, IdRes.close_button);
        assertTrue(detail.isFinishing());
    }

    /**
     * Checks the drawer's share, rate and privacy rows; as on the bottom bar, the row ids don't
     * name the actions they trigger.
     */
    @Test
    public void j15_drawerRowsShareRateAndPrivacy() {
        Fest_Cale_MainActivity main = startMain();
        while (nextStarted(main) != null) { }
        // mnu_clear_cache starts a chooser that wraps an ACTION_SEND whose text contains the
        // package name.
        click(main, IdRes.mnu_clear_cache);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));

        // mnu_rate_app opens a market details link for the app's own package.
        click(main, IdRes.mnu_rate_app);
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), nextStarted(main).getData());

        // mnu_more_apps opens the privacy page, which is checked only for an https scheme.
        click(main, IdRes.mnu_more_apps);
        Intent privacy = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
    }

    @Test
    public void j15_rateFallsBackToTheWebLinkWhenNoStoreAppHandlesIt() {
        Fest_Cale_MainActivity main = startMain();
        while (nextStarted(main) != null) { }
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for any intent
        // that nothing resolves. Only the web link has a resolver, so the market intent fails and
        // the click must fall back to the web link.
        shadowOf(app).checkActivities(true);
        click(main, IdRes.mnu_rate_app);
        assertEquals(web.getData(), nextStarted(main).getData());
    }

    /**
     * Checks the order in which back presses act: first close the drawer, then show the rating
     * dialog, then, once rated, show the exit sheet.
     */
    @Test
    public void j16_backClosesDrawerThenRatingDialogThenExitSheet() {
        Fest_Cale_MainActivity main = startMain();
        while (nextStarted(main) != null) { }
        DrawerLayout drawer = main.findViewById(IdRes.drawer_rb_layout);
        click(main, IdRes.menuIcon);
        settle(drawer);
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        // The first back press only closes the drawer, and no dialog is showing yet.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        // The rating dialog opens preset to 4 stars with the label "Very Good".
        assertEquals(4f, ((RatingBar) rating.findViewById(IdRes.ratingBar)).getRating(), 0f);
        assertEquals("Very Good", ((TextView) rating.findViewById(IdRes.ratingLabel)).getText().toString());
        // Submitting stores "rateexit" as true, opens the market link and dismisses the dialog.
        rating.findViewById(IdRes.submitLayout).performClick();
        idle();
        assertTrue(app.getSharedPreferences(RatingDialog.PREF_NAME, Context.MODE_PRIVATE).getBoolean("rateexit", false));
        assertEquals("market", nextStarted(main).getData().getScheme());
        assertFalse(rating.isShowing());

        // With the rating stored, the next back press shows the exit bottom sheet, and its cancel
        // row dismisses it.
        main.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog);
        assertTrue(exit.isShowing());
        exit.findViewById(IdRes.cancel_action_layout).performClick();
        idle();
        assertFalse(exit.isShowing());
    }

    /**
     * The AdConfig flags are static and shared by every test in the run, so the old values are
     * kept and put back in finally, even when an assertion fails.
     */
    @Test
    public void nativeSlotsEndAsWrittenWhenNoAdFills() {
        String[] flags = {AdConfig.mainNativeShowFlag, AdConfig.exitNativeShowFlag, AdConfig.detailNativeShowFlag};
        AdConfig.mainNativeShowFlag = "yes";
        AdConfig.exitNativeShowFlag = "yes";
        AdConfig.detailNativeShowFlag = "yes";
        try {
            nativeSlots();
        } finally {
            AdConfig.mainNativeShowFlag = flags[0];
            AdConfig.exitNativeShowFlag = flags[1];
            AdConfig.detailNativeShowFlag = flags[2];
        }
    }

    /**
     * With every native slot switched on and no ad filled, each container stays hidden: GONE on
     * the main screen and the detail, INVISIBLE on the exit sheet.
     */
    private void nativeSlots() {
        Fest_Cale_MainActivity main = startMain();
        assertEquals(View.GONE, main.findViewById(IdRes.top_ad_container).getVisibility());
        // showExitDialog is called directly, which skips the back-press sequence.
        main.showExitDialog();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, exit.findViewById(IdRes.top_native_ad_exit_layout).getVisibility());
        // The detail needs the holiday_name and holiday_date extras, with the date in dd-MM-yyyy
        // form.
        Fest_Cale_EventDetailActivity detail = Robolectric.buildActivity(Fest_Cale_EventDetailActivity.class,
                new Intent().putExtra("holiday_name", "x").putExtra("holiday_date", "01-01-2024")).setup().get();
        idle();
        assertEquals(View.GONE, detail.findViewById(IdRes.ad_layout).getVisibility());
    }
}
