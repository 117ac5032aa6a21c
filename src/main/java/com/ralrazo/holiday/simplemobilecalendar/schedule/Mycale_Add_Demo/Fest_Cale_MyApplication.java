/*
 * Sets up app-wide services when the process starts and fills the static ad settings from Firebase
 * Remote Config. onCreate runs the bootstrap, publishes the instance, applies the stored theme,
 * starts the remote fetch, initialises OneSignal and finally creates the FirebaseAnalytics handle
 * that other classes reach through the static analytics field. The fetch finishes asynchronously.
 * Only when it succeeds does its listener copy string parameters into AdConfig fields, parse
 * counters into AdManager and set configReady. Until then, or after a failed fetch, those fields
 * keep their earlier values. The activity lifecycle callbacks have empty bodies.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.settings.SettingsStore;

import locale.LocaleWrapper;

import startup.Bootstrap;

public class Fest_Cale_MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Assigned in onCreate after Bootstrap.init, so getInstance returns null before that point.
     */
    public static Fest_Cale_MyApplication instance;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Becomes true only after a successful fetch and activate; a failed task leaves it false.
     */
    public boolean configReady;
    /**
     * Assigned last in onCreate; anything that reads it earlier gets null.
     */
    public static FirebaseAnalytics analytics;

    public static synchronized Fest_Cale_MyApplication getInstance() {
        return instance;
    }

    @Override protected void attachBaseContext(Context base) {
        // The application then uses the context returned by LocaleWrapper.wrap for its resources
        // and configuration.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    public void fetchRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets each call go to the server instead of reusing a
        // recent fetch.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    // On failure the listener does nothing, so every AdConfig and AdManager value
                    // stays as it was.
                    if (task.isSuccessful()) {
                        configReady = true;
                        // Each key is copied into its own AdConfig field. appOpenUnitId is the
                        // unit that the app-open manager's loadAd requests, and maxAdRating feeds
                        // its ad request extras.
                        AdConfig.splashAppOpenUnitId = remoteConfig.getString("SPLASH_APPOPENADS")+"";
                        AdConfig.appOpenUnitId = remoteConfig.getString("APPOPENADS")+"";
                        AdConfig.interstitialUnitId = remoteConfig.getString("GOOGLE_INSTER")+"";
                        AdConfig.interstitialUnitIdBackup = remoteConfig.getString("GOOGLE_INSTER_EXTRA")+"";
                        AdConfig.bannerUnitId = remoteConfig.getString("GOOGLE_BANNER")+"";
                        AdConfig.bannerUnitIdBackup = remoteConfig.getString("GOOGLE_BANNER_EXTRA")+"";
                        AdConfig.interstitialGateFlag = remoteConfig.getString("Forteen_Sec_Timer")+"";
                        AdConfig.maxAdRating = remoteConfig.getString("max_ad_content_rating")+"";

                        AdConfig.smallNativeUnitId = remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER")+"";
                        AdConfig.smallNativeUnitIdBackup = remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER_EXTRA")+"";
                        AdConfig.nativeUnitId = remoteConfig.getString("GOOGLE_NATIVE")+"";
                        AdConfig.nativeUnitIdBackup = remoteConfig.getString("GOOGLE_NATIVE_EXTRA")+"";

                        AdConfig.languageNativeShowFlag = remoteConfig.getString("NEW_CALE_s_native_google_show_langact")+"";
                        AdConfig.exitNativeShowFlag = remoteConfig.getString("NEW_CALE_ExitAct_Snative_Banner_show")+"";
                        AdConfig.mainNativeShowFlag = remoteConfig.getString("NEW_CALE_MainAct_Snative_Banner_show")+"";
                        AdConfig.detailNativeShowFlag = remoteConfig.getString("NEW_CALE_EventDetails_Snative_Banner_show")+"";
                        AdConfig.editorNativeShowFlag = remoteConfig.getString("NEW_CALE_Editor_Snative_Banner_show")+"";


                        // parseInt throws on an empty or non-numeric value. That counter and the
                        // ones after it then keep their earlier values, and the rest still runs.
                        try {
                            // Example: if ginter_max_inter_ads_show is "3" and
                            // ginter_gapbetweentwointer is "x", showLimit becomes 3 while
                            // showThreshold and timerDurationMs stay unchanged.
                            AdManager.showLimit = Integer.parseInt(remoteConfig.getString("ginter_max_inter_ads_show")+"");
                            AdManager.showThreshold = Integer.parseInt(remoteConfig.getString("ginter_gapbetweentwointer")+"");
                            AdManager.timerDurationMs = Integer.parseInt(remoteConfig.getString("ginter_CountDownTimer")+"");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // parseBoolean never throws, so it sits outside the try: any text other
                        // than "true", ignoring case, gives false.
                        AdManager.hasShownOnce =  Boolean.parseBoolean(remoteConfig.getString("firsttime")+"");

                        // These two values are copied even if the counter parsing above threw.
                        AdConfig.updateNowFlag = remoteConfig.getString("updatenow")+"";
                        AdConfig.playStoreUrlPrefix = remoteConfig.getString("playstore_link")+"";

                        // Logs the raw fetched values at error level under one tag, without the
                        // string conversion used for the assignments.
                        Log.e("fi----","SPLASH_APPOPENADS---"+ remoteConfig.getString("SPLASH_APPOPENADS"));
                        Log.e("fi----","APPOPENADS---"+ remoteConfig.getString("APPOPENADS"));
                        Log.e("fi----","GOOGLE_INSTER---"+ remoteConfig.getString("GOOGLE_INSTER"));
                        Log.e("fi----","GOOGLE_INSTER_EXTRA---"+ remoteConfig.getString("GOOGLE_INSTER_EXTRA"));
                        Log.e("fi----","GOOGLE_NATIVE---"+ remoteConfig.getString("GOOGLE_NATIVE"));
                        Log.e("fi----","GOOGLE_NATIVE_EXTRA---"+  remoteConfig.getString("GOOGLE_NATIVE_EXTRA"));

                        Log.e("fi----","GOOGLE_SMALL_NATIVE_BANNER---"+  remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER"));
                        Log.e("fi----","GOOGLE_SMALL_NATIVE_BANNER_EXTRA---"+  remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER_EXTRA"));
                        Log.e("fi----","GOOGLE_BANNER---"+  remoteConfig.getString("GOOGLE_BANNER"));
                        Log.e("fi----","GOOGLE_BANNER_EXTRA---"+  remoteConfig.getString("GOOGLE_BANNER_EXTRA"));
                        Log.e("fi----","NEW_CALE_s_native_google_show_langact---"+  remoteConfig.getString("NEW_CALE_s_native_google_show_langact"));
                        Log.e("fi----","NEW_CALE_ExitAct_Snative_Banner_show---"+  remoteConfig.getString("NEW_CALE_ExitAct_Snative_Banner_show"));
                        Log.e("fi----","NEW_CALE_MainAct_Snative_Banner_show---"+  remoteConfig.getString("NEW_CALE_MainAct_Snative_Banner_show"));
                        Log.e("fi----","NEW_CALE_EventDetails_Snative_Banner_show---"+  remoteConfig.getString("NEW_CALE_EventDetails_Snative_Banner_show"));
                        Log.e("fi----","NEW_CALE_Editor_Snative_Banner_show---"+  remoteConfig.getString("NEW_CALE_Editor_Snative_Banner_show"));

                        Log.e("fi----","max_ad_content_rating---"+  remoteConfig.getString("max_ad_content_rating"));

                        Log.e("fi----","ginter_CountDownTimer---"+  remoteConfig.getString("ginter_CountDownTimer"));
                        Log.e("fi----","ginter_max_inter_ads_show---"+  remoteConfig.getString("ginter_max_inter_ads_show"));
                        Log.e("fi----","ginter_gapbetweentwointer---"+  remoteConfig.getString("ginter_gapbetweentwointer"));
                        Log.e("fi----","firsttime---"+  remoteConfig.getString("firsttime"));
                        Log.e("fi----","updatenow---"+  remoteConfig.getString("updatenow"));
                        Log.e("fi----","playstore_link---"+  remoteConfig.getString("playstore_link"));

                    }
                });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Bootstrap.init runs before instance is assigned, so any getInstance call made during it
        // returns null.
        Bootstrap.init(this);
        instance = this;
        AdConfig.getInstance(this);
        // The night mode is set before any activity is created, so the first screen already opens
        // in the stored theme.
        AppCompatDelegate.setDefaultNightMode(SettingsStore.getInstance().isDarkTheme(this) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        // Only starts the fetch; onCreate carries on without waiting for the values.
        fetchRemoteConfig();

        // The first level sets logcat output to verbose and the second turns visual alert logging
        // off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");

        analytics = FirebaseAnalytics.getInstance(this);

    }


    /**
     * These callbacks are empty, so the class does nothing on activity events.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {


    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
