/*
 * Shows a full-screen app-open ad each time the app as a whole returns to the foreground. The
 * constructor registers the object for per-activity callbacks, which keep currentActivity pointing
 * at the most recently started or resumed activity, and for process lifecycle events, whose
 * ON_START calls showAdIfAvailable. That method shows the cached ad in currentActivity when one is
 * held and is under four hours old, and otherwise starts a load. Dismissing a shown ad clears the
 * cache and loads the next one. The cached ad and the showing flag are static, so every instance
 * shares them.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AdConfig;

public class Fest_Cale_AppOpenManagerNew implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private Fest_Cale_MyApplication application;

    private Activity currentActivity;

    /**
     * Set by the show callback and cleared on dismissal; while it is true, showAdIfAvailable shows
     * nothing and only asks for a load.
     */
    public static boolean isShowingAd;

    public static AppOpenAd appOpenAd;

    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until a load succeeds.
     */
    private long loadTime = 0;

    /**
     * AdConfig.maxAdRating is read on each call, so a rating fetched remotely after startup
     * applies to later requests.
     */
    private AdRequest buildAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdConfig.maxAdRating);
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    public Fest_Cale_AppOpenManagerNew(Fest_Cale_MyApplication myApplication) {
        Log.d("appopen----","callll");
        this.application = myApplication;
        // Requires Fest_Cale_MyApplication.analytics to be assigned already, since the constructor
        // logs an event through it.
        this.application.registerActivityLifecycleCallbacks(this);

        // The process lifecycle sends ON_START when the app as a whole comes to the foreground,
        // not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Fest_Cale_MyApplication.analytics.logEvent("AppOpen_Ads_Call", new Bundle());
    }

    // A loaded ad is only treated as usable for the given number of hours.
    private boolean isLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // The test is strict: with numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 h 59
        // min ago passes and one loaded exactly 4 h ago does not.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void loadAd() {
        // Keeps a fresh cached ad instead of replacing it with a new request.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // The load time is stamped together with the ad, so the four-hour check measures
                // this ad's age.
                loadTime = (new Date()).getTime();
                Fest_Cale_MyApplication.analytics.logEvent("AppOpen_Ads_onAdLoaded", new Bundle());

            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The error code is appended to the event name, giving one analytics event per
                // failure code.
                Fest_Cale_MyApplication.analytics.logEvent("AppOpen_Ads_onAdFailed_" + loadAdError.getCode(), new Bundle());

            }
        };

        AdRequest request = buildAdRequest();
        // Uses the application context, so the load does not depend on any activity; the unit id
        // comes from AdConfig, which the remote fetch may have overwritten.
        AppOpenAd.load(this.application, AdConfig.appOpenUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithin(4L);
    }

    public void showAdIfAvailable() {
        // If an ad is on screen and the cache is still fresh, loadAd returns at once, so no second
        // request is made.
        if (isShowingAd || !isAdAvailable()) {
            Log.d("appopen----", "Can not show ad.");
            loadAd();
            return;
        }

        Log.d("appopen----", "Will show ad.");

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("appopen----", "onAdDismissedFullScreenContent: ");
                // Clearing the reference makes isAdAvailable false, so the loadAd below really
                // sends a new request.
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
                Fest_Cale_MyApplication.analytics.logEvent("AppOpen_Ads_onAdDismissed", new Bundle());

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Fest_Cale_MyApplication.analytics.logEvent("AppOpen_Ads_onAdFailedToShow", new Bundle());
                Log.e("appopen----","onAdFailedToShowFullScreenContent: ");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("appopen----","onAdShowedFullScreenContent: ");
                isShowingAd = true;
                Fest_Cale_MyApplication.analytics.logEvent("AppOpen_Ads_onAdShowed", new Bundle());

            }
        };
        // currentActivity is the activity last started or resumed.
        appOpenAd.show(this.currentActivity);
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not the current activity.
        currentActivity = null;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Runs on each return to the foreground: it shows a usable ad, or else starts loading one
        // for the next return.
        showAdIfAvailable();
        Log.d("appopen----", "onStart");
    }



}
