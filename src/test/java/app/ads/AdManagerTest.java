/*
 * Robolectric tests that drive AdManager.showInterstitial with ads that only count their shows.
 * They check the pacing rules: a first request shows a held ad at once, later ones need
 * showThreshold requests, a running cooldown or reaching showLimit blocks shows, FallbackAds is
 * used when AdManager holds nothing, and the gate waits for the splash countdown. AdManager,
 * FallbackAds and the splash screen keep static state, so resetPacing restores every field before
 * and after each test. The splash test runs the main looper so the real load callbacks fire.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_AppOpenManagerNew;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Interstitial pacing. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /** An ad the stand-in SDK never hands out: it only counts its shows. */
    static class HeldAd extends InterstitialAd {
        /**
         * Incremented by every show call; the tests compare it instead of displaying anything.
         */
        int shows;

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }

    /**
     * A plain Activity to show ads on; the splash test starts its own activity.
     */
    private Activity activity;

    /** AdManager's state is static: each test starts from, and leaves behind, a fresh launch. */
    @Before
    @After
    public void resetPacing() {
        AdConfig.adsInitialized = false;
        // Only the gate test sets "yes"; every other test runs with this value.
        AdConfig.interstitialGateFlag = "__yes";
        AdManager.interstitialAd = null;
        AdManager.adLoadFailed = false;
        AdManager.adFailureHandled = false;
        AdManager.hasShownOnce = false;
        AdManager.shownCount = 0;
        AdManager.requestCount = 0;
        // Threshold 1 with a show already made means a request after the first is needed before
        // anything shows.
        AdManager.showThreshold = 1;
        AdManager.showLimit = 2;
        AdManager.timerRunning = false;
        // A 40000 ms cooldown, which idle(41000) outlasts by one second.
        AdManager.timerDurationMs = 40000;
        // The backup ad is static too, so it is cleared with AdManager's fields.
        FallbackAds.interstitialAd = null;
        Fest_Cale_SplashScreenActivity.launched = false;
        Fest_Cale_SplashScreenActivity.countdownFinished = false;
        Fest_Cale_SplashScreenActivity.pendingCount = 0;
        // Clears captured logs so that fallbackFailures counts only this test's lines.
        ShadowLog.clear();
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    private long fallbackFailures() {
        // Counts the lines FallbackAds logs on a failed load, matched by its message prefix.
        return ShadowLog.getLogsForTag(AdManager.TAG).stream()
                .filter(log -> log.msg.startsWith("fallback onAdFailedToLoad")).count();
    }

    private void idle(long millis) {
        // Advances the main looper's clock and runs tasks due within it, such as the end of the
        // cooldown timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashInitAdsGetsNoFillAndFallsBackOnce() {
        // Starting the splash screen initializes ads; idling lets the load callbacks run. The test
        // expects no ad held, a recorded failure, and exactly one failed fallback load.
        Robolectric.setupActivity(Fest_Cale_SplashScreenActivity.class);
        assertTrue(AdConfig.adsInitialized);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.interstitialAd);
        assertTrue(AdManager.adLoadFailed);
        assertEquals(1, fallbackFailures());

        // With no ad held and a failure recorded, a request loads again; the fallback does not.
        AdManager.showInterstitial(activity, "test");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.adLoadFailed);
        assertEquals(1, fallbackFailures());
    }

    @Test
    public void firstRequestShowsAHeldAdAtOnceElseTheFallbackOne() {
        HeldAd ad = new HeldAd();
        AdManager.interstitialAd = ad;
        // A held ad is shown on the first request, the app-open manager's isShowingAd flag is
        // raised, and requestCount stays at 0.
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, ad.shows);
        assertTrue(Fest_Cale_AppOpenManagerNew.isShowingAd);
        assertEquals(0, AdManager.requestCount);

        HeldAd fallback = new HeldAd();
        // With AdManager holding nothing, the next request shows the fallback ad instead.
        AdManager.interstitialAd = null;
        FallbackAds.interstitialAd = fallback;
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, fallback.shows);
    }

    @Test
    public void afterAShowRequestsNeedTheThresholdNoCooldownAndStayBelowTheLimit() {
        HeldAd ad = new HeldAd();
        AdManager.interstitialAd = ad;
        // Marks a show as already made, so the threshold rule applies.
        AdManager.hasShownOnce = true;

        // With threshold 1, the first request only counts and the second shows, after which
        // requestCount is back at 0.
        AdManager.showInterstitial(activity, "test");
        assertEquals(0, ad.shows);
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, ad.shows);
        assertEquals(0, AdManager.requestCount);

        // The cooldown that a dismissal starts blocks shows until it runs out.
        AdManager.startTimer();
        AdManager.showInterstitial(activity, "test");
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, ad.shows);
        // Running past the 40000 ms cooldown stops the timer, so the next request shows again.
        idle(41000);
        assertFalse(AdManager.timerRunning);
        AdManager.showInterstitial(activity, "test");
        assertEquals(2, ad.shows);

        // Once shownCount reaches showLimit, no request shows, however many are made.
        AdManager.shownCount = AdManager.showLimit;
        AdManager.showInterstitial(activity, "test");
        AdManager.showInterstitial(activity, "test");
        assertEquals(2, ad.shows);
    }

    @Test
    public void withTheGateOnAShowWaitsForTheSplashCountdownAndPendingRequests() {
        // Turns the splash gate on.
        AdConfig.interstitialGateFlag = "yes";
        HeldAd ad = new HeldAd();
        AdManager.interstitialAd = ad;
        // The splash screen counts as launched but its countdown hasn't finished, so the request
        // is held back.
        Fest_Cale_SplashScreenActivity.launched = true;

        AdManager.showInterstitial(activity, "test");
        assertEquals(0, ad.shows);

        // Once the countdown has finished, the ad shows and the pending counter is back at 0.
        Fest_Cale_SplashScreenActivity.countdownFinished = true;
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, ad.shows);
        assertEquals(0, Fest_Cale_SplashScreenActivity.pendingCount);
        // A request right after a show displays nothing, as after any show.
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, ad.shows);
    }

    @Test
    public void laterRequestWithoutAHeldAdShowsTheFallbackUnderTheSameRules() {
        HeldAd fallback = new HeldAd();
        FallbackAds.interstitialAd = fallback;
        // Same threshold as with the main ad: after a show, the first request counts and the
        // second shows the fallback.
        AdManager.hasShownOnce = true;

        AdManager.showInterstitial(activity, "test");
        assertEquals(0, fallback.shows);
        AdManager.showInterstitial(activity, "test");
        assertEquals(1, fallback.shows);
    }
}
