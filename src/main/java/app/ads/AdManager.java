/*
 * Loads and shows one AdMob interstitial at a time and paces how often it appears. initAds
 * requests an ad; on load it stores the ad in the static interstitialAd and attaches show
 * callbacks, and on the first failure it hands off to FallbackAds.load. showInterstitial shows the
 * stored ad at once before the first show. After that, a show needs requests above showThreshold,
 * no running cooldown, and shownCount different from showLimit. When no ad is held, it shows
 * FallbackAds and reloads if the last load failed and a network is connected. Each dismissal
 * starts a cooldown timer, and each show triggers loading of the next ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_AppOpenManagerNew;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_SplashScreenActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class AdManager {
    public static InterstitialAd interstitialAd;
    public static String TAG = "AdManager";
    /**
     * Switches showInterstitial from the first-time path to the paced path; it is set in
     * onAdShowedFullScreenContent and only ever assigned true here.
     */
    public static boolean hasShownOnce = false;
    /**
     * Counts shows; once it equals showLimit, initAds stops loading and shouldShowAd refuses every
     * request.
     */
    public static int shownCount = 0;
    /**
     * Counts paced-path requests since the last allowed show; shouldShowAd resets it to zero
     * whenever it allows one.
     */
    public static int requestCount = 0;
    /**
     * Set by a load failure or a show failure and cleared by a successful load; showInterstitial
     * retries initAds only while this is true.
     */
    public static boolean adLoadFailed = false;
    /**
     * Set on the first load failure so that FallbackAds.load runs at most once per process;
     * nothing here clears it again.
     */
    public static boolean adFailureHandled = false;
    /**
     * With a threshold of 1, shouldShowAd needs requestCount of at least 2, so at most every
     * second paced request can show an ad.
     */
    public static int showThreshold = 1;
    /**
     * Trace with a limit of 2: the first-time show raises shownCount to 1, and one paced show
     * raises it to 2. From then on, initAds returns early and shouldShowAd refuses.
     */
    public static int showLimit = 2;
    public static boolean timerRunning = false;
    /**
     * Cooldown length in milliseconds: 40000 gives a 40-second window after each dismissal during
     * which shouldShowAd refuses.
     */
    public static int timerDurationMs = 40000;

    // Allows a show only outside the cooldown timer, after enough requests and below the show limit.
    private static boolean shouldShowAd(String placementName) {
        boolean show = !timerRunning && requestCount > showThreshold && shownCount != showLimit;
        if (show) {
            // Resetting the counter here means the next allowed show needs another showThreshold
            // plus one requests, counted by showInterstitial.
            requestCount = 0;
            Fest_Cale_MyApplication.analytics.logEvent("Ads_Total_req", new Bundle());
            Fest_Cale_MyApplication.analytics.logEvent("Ads_req__" + placementName, new Bundle());
            Fest_Cale_MyApplication.analytics.logEvent("Ads_AdsShowornot_true_", new Bundle());
            Log.e(TAG, "...............true..........:");
        } else {
            Fest_Cale_MyApplication.analytics.logEvent("Ads_AdsShowornot_false_", new Bundle());
            Log.e(TAG, "...............false..........:");
        }
        return show;
    }

    /**
     * Sets adsInitialized before the limit check, so the flag is true even when no request is
     * made. The activity is captured by the callbacks and later passed to FallbackAds.load and to
     * the reload in onAdShowedFullScreenContent.
     */
    public static void initAds(final Activity activity) {
        AdConfig.adsInitialized = true;
        if (shownCount == showLimit) {
            Log.d(TAG, "return init");
            return;
        }

        Fest_Cale_MyApplication.analytics.logEvent("Ads_init", new Bundle());
        Log.d(TAG, "init");
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdConfig.maxAdRating);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        InterstitialAd.load(activity, AdConfig.interstitialUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad:::" + loadAdError.getMessage());
                interstitialAd = null;
                adLoadFailed = true;
                Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdFailed", new Bundle());
                // Only the first failure reaches FallbackAds.load. Later failures still clear the
                // ad and set adLoadFailed, so showInterstitial can call initAds again.
                if (!adFailureHandled) {
                    adFailureHandled = true;
                    Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdFailed", new Bundle());
                    FallbackAds.load(activity);
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                onLoaded(ad);
            }

            // Stores the ad as the one showInterstitial will use and attaches the callbacks that
            // drive pacing: a dismissal starts the cooldown, and a show raises shownCount and
            // preloads the next ad.
            public void onLoaded(InterstitialAd loadedAd) {
                adLoadFailed = false;
                Log.d(TAG, "loaded");
                Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdLoaded", new Bundle());
                interstitialAd = loadedAd;
                loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Fest_Cale_AppOpenManagerNew.isShowingAd = false;
                        Log.d(TAG, "ad closed");
                        Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdDismissed", new Bundle());
                        // The cooldown begins on dismissal rather than on show, so the 40-second
                        // window counts from when the user closes the ad.
                        startTimer();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "ad failed to show." + adError);
                        Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdFailedToShow", new Bundle());
                        // Dropping the ad sends the next showInterstitial call to its FallbackAds
                        // branch, and adLoadFailed lets that branch call initAds again.
                        interstitialAd = null;
                        adLoadFailed = true;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdShowed", new Bundle());
                        hasShownOnce = true;
                        shownCount++;
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;
                        Log.d(TAG, "ad show");
                        // Preloads the next interstitial as soon as this one appears. Because
                        // shownCount has just been raised, this call returns early after the last
                        // allowed show.
                        initAds(activity);
                        Log.d(TAG, "Origional_ads_show---" + shownCount);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.d(TAG, "onAdClicked---");
                        Fest_Cale_MyApplication.analytics.logEvent("Ads_onAdClicked", new Bundle());
                    }
                });
            }
        });
    }

    /**
     * placementName only labels analytics events and the shouldShowAd events. Before the first
     * show, each call may show right away; after it, calls are counted and paced by shouldShowAd.
     */
    public static void showInterstitial(Activity activity, String placementName) {
        Log.e("kkkkkkkkkkk____", "googleinter_rqe: ");
        if (!hasShownOnce) {
            Log.e("kkkkkkkkkkk", "firsttime: ");
            Log.e(TAG, "adclick_firsttime");
            Fest_Cale_MyApplication.analytics.logEvent("Ads_req_Total", new Bundle());
            Fest_Cale_MyApplication.analytics.logEvent("Ads_req_" + placementName, new Bundle());
            if (interstitialAd != null) {
                // pendingCount feeds the gate below: once the countdown has finished, a show needs
                // pendingCount above showThreshold, and each show zeroes it.
                Fest_Cale_SplashScreenActivity.pendingCount++;
                // Only the exact value yes enables the gate; any other value shows the ad
                // unconditionally. With the gate on and countdownFinished false, the ad shows only
                // while launched is false.
                if (AdConfig.interstitialGateFlag.matches("yes")) {
                    if (Fest_Cale_SplashScreenActivity.countdownFinished) {
                        if (Fest_Cale_SplashScreenActivity.pendingCount > showThreshold) {
                            Fest_Cale_SplashScreenActivity.pendingCount = 0;
                            interstitialAd.show(activity);
                        }
                    } else {
                        if (!Fest_Cale_SplashScreenActivity.launched) {
                            interstitialAd.show(activity);
                        }
                    }
                } else {
                    interstitialAd.show(activity);
                }
                Fest_Cale_MyApplication.analytics.logEvent("Ads_show_Total", new Bundle());
                Fest_Cale_MyApplication.analytics.logEvent("Ads_show_" + placementName, new Bundle());
                Fest_Cale_AppOpenManagerNew.isShowingAd = true;
            } else {
                Fest_Cale_MyApplication.analytics.logEvent("Ads_firsttime_Else", new Bundle());
                Log.e(TAG, "googleinter_show:::00::: ");
                Log.e("kkkkkkkkkkk", "firsttime2: ");
                // With no ad held, FallbackAds.show runs on every first-time request. A reload is
                // attempted only when a network is connected and the last load or show failed.
                FallbackAds.show(activity);
                if (isNetworkAvailable(activity) && adLoadFailed) {
                    initAds(activity);
                }
            }
        } else {
            // Both counters grow on every paced request, even when no ad is held or the show is
            // later refused.
            Fest_Cale_SplashScreenActivity.pendingCount++;
            requestCount++;
            Log.e("kkkkkkkkkkk", "adclick_---" + requestCount);
            if (interstitialAd != null) {
                // A refused request returns before the gate, so pendingCount keeps the increment
                // made above.
                if (!shouldShowAd(placementName)) {
                    return;
                }
                if (AdConfig.interstitialGateFlag.matches("yes")) {
                    if (Fest_Cale_SplashScreenActivity.countdownFinished) {
                        if (Fest_Cale_SplashScreenActivity.pendingCount > showThreshold) {
                            Fest_Cale_SplashScreenActivity.pendingCount = 0;
                            interstitialAd.show(activity);
                        }
                    } else {
                        if (!Fest_Cale_SplashScreenActivity.launched) {
                            interstitialAd.show(activity);
                        }
                    }
                } else {
                    interstitialAd.show(activity);
                }
                Fest_Cale_MyApplication.analytics.logEvent("Ads_show_Total", new Bundle());
                Fest_Cale_MyApplication.analytics.logEvent("Ads_show_" + placementName, new Bundle());
                Fest_Cale_AppOpenManagerNew.isShowingAd = true;
            } else {
                Fest_Cale_MyApplication.analytics.logEvent("Ads_Secondtime_Else", new Bundle());
                // Here shouldShowAd only decides whether the fallback shows; an allowed call still
                // resets requestCount just as a real show would.
                if (shouldShowAd(placementName)) {
                    Log.e(TAG, "googleinter_show:::111::: ");
                    FallbackAds.show(activity);
                }
                if (isNetworkAvailable(activity) && adLoadFailed) {
                    initAds(activity);
                }
            }
        }
    }

    /**
     * Unlike AdConfig.isNetworkConnected, this requires a fully connected network rather than a
     * connecting one, and it catches no exceptions.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Keeps timerRunning true for timerDurationMs, ticking once per second only for logging. A
     * call made while a timer runs starts a second timer, and whichever finishes first clears the
     * flag.
     */
    public static void startTimer() {
        Log.d(TAG, "timer start");
        timerRunning = true;
        new CountDownTimer(timerDurationMs, 1000) {
            @Override
            public void onTick(long l) {
                Log.d(TAG, "timer ----" + (l / 1000));
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "timer stop");
                timerRunning = false;
            }
        }.start();
    }
}
