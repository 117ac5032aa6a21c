/*
 * Runs the start-up chain under Robolectric. The splash shows today's day and copies the holiday
 * database, then after about three seconds opens the privacy screen on first launch or the main
 * screen on later launches. The chain goes on through privacy with its agree check box, the
 * three-page help pager and language select into the main screen. Ad and screen state live in
 * statics of AdConfig, AdManager, the splash and the app-open manager, so resetSharedState runs
 * before and after every test. Further tests cover the offline and update dialogs, native-ad
 * failures with one backup retry, the app-open manager on foreground, and a failed remote config
 * fetch that keeps the built-in values.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Help.PreHelp_Actiivty;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Mycale_Language.Fest_Cale_LanguageSelectActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.festivals.ColorRes;
import app.festivals.DrawableRes;
import app.festivals.HolidayDbHelper;
import app.festivals.IdRes;
import app.holiday.ui.MonthFragment;
import app.holiday.ui.MonthViewTest;

/** The start-up screens, their ad slots and the remote settings. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetSharedState() {
        // The app keeps its ad and screen state in statics, which outlive one test.
        AdConfig.updateNowFlag = "no";
        AdConfig.languageNativeShowFlag = "__yes";
        AdConfig.playStoreUrlPrefix = "https://play.google.com/store/apps/details?id=";
        AdConfig.adsInitialized = false;
        AdConfig.nativeAdReady = false;
        AdConfig.nativeRequestRunning = false;
        AdConfig.nativeBackupTried = false;
        AdConfig.nativeAd = null;
        AdManager.adFailureHandled = false;
        AdManager.interstitialAd = null;
        Fest_Cale_SplashScreenActivity.adContainer = null;
        Fest_Cale_AppOpenManagerNew.appOpenAd = null;
        Fest_Cale_AppOpenManagerNew.isShowingAd = false;
        // Clears the captured log, so the app-open check sees only lines from its own test.
        ShadowLog.clear();
    }

    @After
    public void resetLocale() {
        // The language screen changes the default locale, so it goes back to US English after
        // every test.
        Locale.setDefault(Locale.US);
    }

    private void idle(long millis) {
        // Advances the looper's clock by the given time and runs the tasks that fall due, which is
        // how the splash delay is stepped through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fest_Cale_SplashScreenActivity launchSplash() {
        Fest_Cale_SplashScreenActivity splash = Robolectric.setupActivity(Fest_Cale_SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void launchShowsTodayCopiesDatabaseAndOpensPrivacyThenMainOnLaterRuns() throws Exception {
        assertTrue(app instanceof Fest_Cale_MyApplication);
        assertSame(app, Fest_Cale_MyApplication.getInstance());

        Fest_Cale_SplashScreenActivity splash = launchSplash();
        // The date is formatted as day with a trailing space, for example "05 ".
        assertEquals(DateFormat.format("dd ", new Date()).toString(),
                ((TextView) splash.findViewById(IdRes.tv_date)).getText().toString());
        assertTrue(app.getDatabasePath(HolidayDbHelper.DB_NAME).length() > 0);

        // Nothing has started at 2.9 s and the privacy screen has started by 3.1 s, so the splash
        // delay lies between the two.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(Fest_Cale_PrivacyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second splash goes to the main screen, so the first launch's progress must have been
        // saved.
        Fest_Cale_SplashScreenActivity second = launchSplash();
        idle(3100);
        Intent later = shadowOf(second).getNextStartedActivity();
        assertEquals(Fest_Cale_MainActivity.class.getName(), later.getComponent().getClassName());
        // The main screen is built from the intent the splash sent.
        Fest_Cale_MainActivity main = Robolectric.buildActivity(Fest_Cale_MainActivity.class, later).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(IdRes.container) instanceof MonthFragment);
    }

    @Test
    public void offlineSplashShowsNoInternetDialogRetryToastsAndSkipMovesOn() {
        goOffline();
        Fest_Cale_SplashScreenActivity splash = launchSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Retry while still offline only shows a toast, and the dialog stays open.
        dialog.findViewById(IdRes.btn_retry).performClick();
        assertEquals("Please Check Your Connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Skip closes the dialog, and the usual delay then still leads to the privacy screen.
        dialog.findViewById(IdRes.btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        idle(3100);
        assertEquals(Fest_Cale_PrivacyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDialogButtonsOpenTheStoreLink() {
        // With "yes" the update dialog appears after the splash delay. Each button is tried on a
        // fresh splash and must close the dialog and open the store link.
        AdConfig.updateNowFlag = "yes";
        for (int button : new int[]{IdRes.btn_update_later, IdRes.btn_update_now}) {
            Fest_Cale_SplashScreenActivity splash = launchSplash();
            idle(3100);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            update.findViewById(button).performClick();
            assertFalse(update.isShowing());
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(AdConfig.playStoreUrlPrefix, store.getDataString());
        }
    }

    @Test
    public void privacyCheckBoxGatesContinueAndPolicyRowOpensBrowser() {
        Fest_Cale_PrivacyActivity privacy = Robolectric.setupActivity(Fest_Cale_PrivacyActivity.class);
        View cont = privacy.findViewById(IdRes.continue_layout);
        TextView status = privacy.findViewById(IdRes.status_text);

        // Until the box is checked, Continue starts nothing.
        cont.performClick();
        assertNull(shadowOf(privacy).getNextStartedActivity());

        privacy.findViewById(IdRes.agree_check_box).performClick();
        // getDrawable returns a new object each time, so the constant states are compared to prove
        // the same resource is in use.
        assertSame(privacy.getResources().getDrawable(DrawableRes.continue_enabled_bg).getConstantState(),
                cont.getBackground().getConstantState());
        assertEquals(privacy.getResources().getColor(ColorRes.checked_text), status.getCurrentTextColor());
        cont.performClick();
        assertEquals(PreHelp_Actiivty.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());

        // Unchecking brings back the disabled look and closes the gate again.
        privacy.findViewById(IdRes.agree_check_box).performClick();
        assertSame(privacy.getResources().getDrawable(DrawableRes.continue_disabled_bg).getConstantState(),
                cont.getBackground().getConstantState());
        assertEquals(privacy.getResources().getColor(ColorRes.unchecked_text), status.getCurrentTextColor());
        cont.performClick();
        assertNull(shadowOf(privacy).getNextStartedActivity());

        privacy.findViewById(IdRes.policy_layout).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(privacy).getNextStartedActivity().getAction());
    }

    @Test
    public void helpPagerPagesDotsNextDoneThenLanguageScreen() {
        PreHelp_Actiivty help = Robolectric.setupActivity(PreHelp_Actiivty.class);
        ViewPager pager = help.findViewById(IdRes.helpViewPager);
        TextView next = help.findViewById(IdRes.nextText);
        int selected = help.getResources().getColor(ColorRes.selectedDot);
        String[] titles = help.getResources().getStringArray(
                com.ralrazo.holiday.simplemobilecalendar.schedule.R.array.help_page_titles);
        // The pager has three pages.
        assertEquals(3, pager.getAdapter().getCount());

        int[] dots = {IdRes.dotOne, IdRes.dotTwo, IdRes.dotThree};
        // Each Next tap moves one page forward, tints that page's dot with the selected colour,
        // shows the matching title from the resource array and starts nothing.
        for (int page = 1; page <= 2; page++) {
            help.findViewById(IdRes.nextLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(new PorterDuffColorFilter(selected, PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) help.findViewById(dots[page])).getColorFilter());
            View pageView = ((PreHelp_Actiivty.PreHelpPagerAdapter) pager.getAdapter()).getItem(page).getView();
            assertEquals(titles[page], ((TextView) pageView.findViewById(
                    com.ralrazo.holiday.simplemobilecalendar.schedule.R.id.help_page_title)).getText().toString());
            assertNull(shadowOf(help).getNextStartedActivity());
        }
        // On the last page the label reads "Done", and the next tap opens language select.
        assertEquals("Done", next.getText().toString());
        help.findViewById(IdRes.nextLayout).performClick();
        assertEquals(Fest_Cale_LanguageSelectActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageRowChecksItselfKeepsLocaleAndMainScreenComesUpInIt() {
        Fest_Cale_LanguageSelectActivity lang = Robolectric.setupActivity(Fest_Cale_LanguageSelectActivity.class);
        lang.findViewById(IdRes.hindi_row).performClick();

        assertEquals(View.VISIBLE, lang.findViewById(IdRes.hindi_check).getVisibility());
        for (int other : new int[]{IdRes.english_check, IdRes.spanish_check, IdRes.french_check,
                IdRes.indonesian_check, IdRes.arabic_check, IdRes.bengali_check, IdRes.russian_check,
                IdRes.portuguese_check, IdRes.german_check, IdRes.urdu_check, IdRes.japanese_check,
                IdRes.chinese_check}) {
            // The other checks become INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, lang.findViewById(other).getVisibility());
        }
        assertEquals("Hindi (hi)",
                ((TextView) lang.findViewById(IdRes.selected_language_text)).getText().toString());
        // The choice changes the default locale at once, not only on a later screen.
        assertEquals("hi", Locale.getDefault().getLanguage());

        // The main screen reads the holiday database, which the splash would normally have copied.
        new HolidayDbHelper(app); // as the splash has done before
        lang.findViewById(IdRes.home_layout).performClick();
        Intent main = shadowOf(lang).getNextStartedActivity();
        assertEquals(Fest_Cale_MainActivity.class.getName(), main.getComponent().getClassName());
        Fest_Cale_MainActivity mainScreen = Robolectric.buildActivity(Fest_Cale_MainActivity.class, main).setup().get();
        // The main screen started from this screen must use the chosen language in its
        // configuration.
        assertEquals("hi", mainScreen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The bottom bar's Month tab reads in Hindi.
        List<TextView> texts = new ArrayList<>();
        MonthViewTest.collect(mainScreen.getWindow().getDecorView(), TextView.class, texts);
        assertTrue(texts.stream().anyMatch(text -> text.getText().toString().equals("\u092e\u0939\u0940\u0928\u093e")));
    }

    // The language screen's card
    @Test
    public void languageCardHidesOnNoFillAndRetriesTheBackupUnitOnce() {
        // "yes" turns on the language screen's native ad card for this test.
        AdConfig.languageNativeShowFlag = "yes";
        Fest_Cale_LanguageSelectActivity lang = Robolectric.setupActivity(Fest_Cale_LanguageSelectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // Both the main and the backup requests fail, so the card is hidden and no ad view is
        // added.
        assertEquals(View.GONE, lang.findViewById(IdRes.ad_card).getVisibility());
        assertNull(AdConfig.nativeAd);
        assertTrue(AdConfig.nativeBackupTried);
        // The backup request failed too; no third request starts, but a later call requests again.
        assertFalse(AdConfig.nativeRequestRunning);
        assertEquals(0, ((FrameLayout) lang.findViewById(IdRes.native_ad_frame)).getChildCount());
        lang.loadNativeAd(AdConfig.nativeUnitId);
        // A new call is not refused, because the failure cleared the running flag.
        assertTrue(AdConfig.nativeRequestRunning);
    }

    // The splash's preload
    @Test
    public void splashPreloadGetsNoFillAndRetriesTheBackupUnitOnce() {
        // The splash preloads the native ad when the flag is "yes".
        AdConfig.languageNativeShowFlag = "yes";
        launchSplash();
        idle(3100);
        assertNull(AdConfig.nativeAd);
        assertTrue(AdConfig.nativeBackupTried);
        // The second failure clears the guard too, so later requests are not refused.
        assertFalse(AdConfig.nativeRequestRunning);
    }

    // The app-open manager
    @Test
    public void appOpenManagerRequestsWhenTheAppComesToTheForegroundAndHoldsNoAd() {
        // ProcessLifecycleOwner needs its initializer provider before the manager can observe the
        // app coming to the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        new Fest_Cale_AppOpenManagerNew((Fest_Cale_MyApplication) app);
        // Starting any activity brings the app to the foreground, which makes the manager try to
        // show or request an ad.
        Robolectric.setupActivity(Fest_Cale_PrivacyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // The log tag is matched exactly as the manager writes it.
        assertTrue(ShadowLog.getLogsForTag("appopen----").stream()
                .anyMatch(log -> log.msg.equals("Can not show ad.")));
        assertNull(Fest_Cale_AppOpenManagerNew.appOpenAd);
    }

    @Test
    public void failedRemoteFetchToastsAndKeepsBuiltInValues() {
        String unit = AdConfig.interstitialUnitId;
        launchSplash();
        // The remote fetch fails in this environment. It shows a toast, leaves configReady false
        // and keeps the unit id, the update flag and the show limit of 2 at their built-in values.
        assertEquals("Fetch Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(((Fest_Cale_MyApplication) app).configReady);
        assertEquals(unit, AdConfig.interstitialUnitId);
        assertEquals("no", AdConfig.updateNowFlag);
        assertEquals(2, AdManager.showLimit);
    }
}
