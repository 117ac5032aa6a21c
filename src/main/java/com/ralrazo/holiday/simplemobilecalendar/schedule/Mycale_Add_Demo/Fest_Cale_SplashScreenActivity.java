/*
 * Runs the launch screen: it shows today's day of the month, starts a remote-config fetch that
 * fills the static ad settings in AdConfig and AdManager, and on first launch preloads a native
 * ad. When a connection is present, a 3 s timer either shows a mandatory update dialog or leaves
 * for the next screen; otherwise a no-internet dialog offers retry and skip. The
 * delayHandler/delayedTask pair is shared by the timer, the offline retry and onPause, which
 * cancels whichever task is stored last. Static flags such as wasPaused and skipRequested outlive
 * the activity instance, so onCreate resets them, and onResume uses them to decide whether to show
 * the dialog again or restart the timer.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Mycale_Language.Fest_Cale_LanguageSelectActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.festivals.HolidayDbHelper;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

import java.util.Date;

/**
 * Many fields are static, so their values survive a recreated splash within the same process until
 * onCreate or the code below resets them.
 */
public class Fest_Cale_SplashScreenActivity extends AppCompatActivity {

    /**
     * Set by the skip button. While still offline, a later onResume then proceeds to the timer
     * instead of showing the no-internet dialog again.
     */
    static boolean skipRequested;
    public static boolean launched;
    /**
     * Set in onPause, then checked and cleared in onResume. Only a resume that follows a pause
     * reruns the connection check and the timer; the first resume after onCreate does not.
     */
    public static boolean wasPaused = false;
    public static boolean splashShown = false;
    AlertDialog noInternetDialog;
    /**
     * True when the dialog was closed by code or the retry button. The dismiss listener's own
     * retry loop runs only when this is false.
     */
    boolean noInternetDialogClosed;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds the Runnable last posted to delayHandler. Because the field is replaced on each post,
     * onPause can remove only the latest task.
     */
    Runnable delayedTask;
    public TextView dayText;
    public static boolean splashAdFlag = false;
    /**
     * Becomes true when the CountDownTimer started in onCreate reaches its end.
     */
    public static boolean countdownFinished = false;
    public static int pendingCount = 0;
    Handler delayHandler;
    Dialog updateDialog;
    /**
     * When non-null at the moment a native ad finishes loading, the ad is rendered into this view
     * straight away; otherwise it waits in AdConfig.nativeAd.
     */
    public static FrameLayout adContainer;
    /**
     * Set only by a successful remote-config fetch.
     */
    public boolean remoteFetched;

    /**
     * Inflates the dialog layout, wires the retry, skip and dismiss handlers, and shows it.
     * onCreate calls this only when no network is found, so noInternetDialog stays null for an
     * online start.
     */
    private void showConnectionDialog() {

        ViewGroup rootView = findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(Fest_Cale_SplashScreenActivity.this);
        View popupView = inflater.inflate(LayoutRes.dialog_no_internet, rootView, false);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(popupView);
        noInternetDialog = dialog.create();

        // The dialog window background is made transparent so only the inflated layout's own
        // drawing shows.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button retry = popupView.findViewById(IdRes.btn_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick:::: " + v);
                // Checks the network again at the moment of the click; while still offline, only a
                // toast appears and the dialog stays open.
                if (isNetworkAvailable()) {
                    // Set before the dialog is dismissed so the dismiss listener treats the close
                    // as handled and does not start a second path of its own.
                    noInternetDialogClosed = true;
                    dismissNoInternetDialog();
                    startSplashTimer();
                } else {
                    Toast.makeText(Fest_Cale_SplashScreenActivity.this, "Please Check Your Connection!", Toast.LENGTH_SHORT).show();

                }

            }
        });

        Button skip = popupView.findViewById(IdRes.btn_skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip proceeds without a connection; the timer then navigates or shows the update
                // dialog as usual after 3 s.
                skipRequested = true;
                dismissNoInternetDialog();
                startSplashTimer();
            }
        });
        noInternetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("TAG", "pau_res:::isshowingdismiss: " + noInternetDialogClosed);
                // Acts only on a dismissal that neither dismissNoInternetDialog nor the retry
                // button flagged.
                if (!noInternetDialogClosed) {
                    noInternetDialogClosed = false;
                    // An unflagged dismissal while online goes straight to the normal 3 s timer.
                    if (isNetworkAvailable()) {
                        startSplashTimer();
                    } else {
                        // A new handler and task are built only when either field is missing;
                        // otherwise the stored pair is posted again.
                        if (delayHandler == null || delayedTask == null) {
                            delayHandler = new Handler();

                            // Retries until a connection is available, otherwise shows the dialog again
                            delayedTask = new Runnable() {

                                @Override
                                public void run() {
                                    if (isNetworkAvailable()) {
                                        Log.e("TAG", "pau_res:::1111111: " + wasPaused);
                                        startSplashTimer();
                                    } else {
                                        if (!isFinishing()) {
                                            showNoInternetDialog();

                                        }
                                    }
                                }
                            };

                        }
                        // Waits 3000 ms before checking again. Each time the task finds no
                        // network, it shows the dialog again, so every unflagged dismissal while
                        // offline re-arms this loop.
                        delayHandler.postDelayed(delayedTask, 3000);
                    }
                }

            }

        });
        // Shown only after all listeners are attached, so no click or dismissal can be missed.
        showNoInternetDialog();

    }

    /**
     * Chooses where the splash goes. If either media-read permission is granted, it opens the main
     * screen. Otherwise, the first time the flag is seen it opens the privacy screen, and later it
     * opens the main screen. Example: a fresh install without permission finds no "wahkumar"
     * entry, reads the default true, stores false and goes to privacy; the next launch reads false
     * and goes to main.
     */
    private void openNextScreen() {
        Log.e("gggggggggg", "starttimer:::issplashshowed::" + splashShown);

        SharedPreferences prefs = getSharedPreferences("polinjk", MODE_PRIVATE);
        Intent nextIntent;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
            nextIntent = new Intent(this, Fest_Cale_MainActivity.class);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            nextIntent = new Intent(this, Fest_Cale_MainActivity.class);
        } else {
            if (prefs.getBoolean("wahkumar", true)) {
                // commit() writes synchronously, so the flag is stored before this activity
                // finishes.
                prefs.edit().putBoolean("wahkumar", false).commit();
                nextIntent = new Intent(this, Fest_Cale_PrivacyActivity.class);

            } else {
                nextIntent = new Intent(this, Fest_Cale_MainActivity.class);
            }
        }


        startActivity(nextIntent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();

    }

    /**
     * Builds a new handler and task and stores them in the shared fields, so onPause cancels this
     * timer. It then posts the task for 3000 ms. The remote-config fetch runs alongside, so the
     * update decision uses whatever AdConfig.updateNowFlag holds when the 3 s elapse.
     */
    private void startSplashTimer() {
        Log.e("LOG", "starttimer: ");


        Log.e("LOG", "starttimer:::000::");

        delayHandler = new Handler();
        delayedTask = new Runnable() {

            @Override
            public void run() {
                Log.e("LOG", "starttimer:::1111::" + AdConfig.updateNowFlag);

                // The comparison is exact and case-sensitive; only "yes" shows the update dialog,
                // and any other value navigates on.
                if (AdConfig.updateNowFlag.equals("yes")) {

                    Log.e("LOG", "starttimer:::222::");
                    showUpdateDialog();
                } else {
                    Log.e("LOG", "starttimer:::999111::");
                    openNextScreen();
                }

            }
        };
        Log.e("LOG", "starttimer:::63636363::");
        delayHandler.postDelayed(delayedTask, 3000);


    }

    /**
     * Runs one request at a time: nothing starts while nativeAdReady or nativeRequestRunning is
     * set. The loaded ad is kept in AdConfig.nativeAd and shown in adContainer when that view is
     * set.
     */
    private void loadNativeAd(String adId) {
        if (!AdConfig.nativeAdReady) {
            if (!AdConfig.nativeRequestRunning) {
                AdConfig.nativeRequestRunning = true;
                // Stays true until an ad arrives, so the onAdClicked override below reloads only after a
                // successful load.
                AdConfig.nativeAdPending = true;
                AdLoader adLoader = new AdLoader.Builder(this, adId)

                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {

                                Log.e("SleepSound--", "Reco_Ada_native_load");
                                AdConfig.nativeAdReady = true;
                                AdConfig.nativeAdPending = false;
                                AdConfig.nativeAd = nativeAd;

                                Log.e("ads_event--", "load from splash11");
                                // adContainer is read when the load callback runs, not when the
                                // request starts, so a container set later in the meantime still
                                // receives the ad.
                                if (adContainer != null) {
                                    Log.e("ads_event--", "load from splash1111");
                                    Fest_Cale_LanguageSelectActivity.showNativeAd(adContainer, Fest_Cale_SplashScreenActivity.this);


                                }

                            }
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();

                                // A click consumes the ad. The stored ad and both flags are
                                // cleared so the guard at the top of loadNativeAd lets a new
                                // request through.
                                AdConfig.nativeAd = null;
                                AdConfig.nativeAdReady = false;
                                AdConfig.nativeRequestRunning = false;

                                if (!AdConfig.nativeAdPending)
                                    loadNativeAd(AdConfig.nativeUnitId);

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                super.onAdFailedToLoad(error);
                                Log.e("ads_event--", "onAdFailedToLoad: " + error.getMessage());
                                AdConfig.nativeAd = null;
                                AdConfig.nativeAdReady = false;
                                // Cleared on every failure, before the retry below, or the guard
                                // at the top of loadNativeAd rejects it; a later call can also
                                // request again.
                                AdConfig.nativeRequestRunning = false;

                                // Falls back to the backup unit once
                                if (!AdConfig.nativeBackupTried) {
                                    // Once nativeBackupTried is true, a failure retries no further.
                                    AdConfig.nativeBackupTried = true;
                                    loadNativeAd(AdConfig.nativeUnitIdBackup);
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build();

                // The content-rating limit from remote config is sent to AdMob as a network extra
                // and read at request time. Before a fetch has completed, it holds whatever
                // AdConfig started with.
                Bundle extras = new Bundle();
                extras.putString("max_ad_content_rating", AdConfig.maxAdRating);
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();


                adLoader.loadAd(request);

            }
        }

    }

    /**
     * Both update buttons dismiss the dialog and open the store link; neither moves the splash on
     * to another screen.
     */
    private void onUpdateLaterClicked(View view) {
        updateDialog.dismiss();
        openPlayStoreLink();
    }

    private void onUpdateNowClicked(View view) {
        updateDialog.dismiss();
        openPlayStoreLink();
    }

    /**
     * Built fresh on each call and not cancelable, so back presses and outside touches cannot
     * close it; only its two buttons do. Listeners are attached after show, and findViewById on
     * the dialog works once its content view is set.
     */
    private void showUpdateDialog() {
        updateDialog = new Dialog(this);
        updateDialog.setContentView(LayoutRes.dialog_update);
        updateDialog.getWindow().setGravity(Gravity.CENTER);
        updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.setCancelable(false);
        updateDialog.show();
        // V is the clicked view and is passed through unchanged.
        updateDialog.findViewById(IdRes.btn_update_later).setOnClickListener((V) -> onUpdateLaterClicked(V));
        updateDialog.findViewById(IdRes.btn_update_now).setOnClickListener((V) -> onUpdateNowClicked(V));

    }

    @Override
    public void onBackPressed() {
        Fest_Cale_MyApplication.analytics.logEvent("SplashActivity_onBackPressed", new Bundle());
        startActivity(new Intent(this, Fest_Cale_MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_splash);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPreferences prefs = getSharedPreferences("bsdjhfjsb", MODE_PRIVATE);
        // Preloads the native ad on the first launch only
        if (prefs.getBoolean("stiffen", true)) {
            prefs.edit().putBoolean("stiffen", false).commit();

            // The request is posted for 3000 ms later, giving the remote-config fetch started
            // below time to supply the native unit id.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // nativeUnitId is read when this runs, 3 s after create.
                    loadNativeAd(AdConfig.nativeUnitId);

                }
            }, 3000);
        }

       // Picks the start path: online goes to the 3 s timer, offline builds and shows the
       // no-internet dialog.
       if (isNetworkAvailable()) {
            startSplashTimer();
        } else {
           showConnectionDialog();
        }
        // Started after the timer or dialog, and completes asynchronously. Its results overwrite
        // the AdManager defaults assigned later in this method.
        fetchRemoteConfig();
        launched = true;

        // matches treats "yes" as a regex over the whole string, so only the exact value "yes"
        // starts the countdown. The flag holds its value from before this launch's fetch
        // completes.
        if (AdConfig.interstitialGateFlag.matches("yes")) {
            // The duration is read here, before the 40000 assignment below, so it is the value
            // left by an earlier fetch or by the static's initial value. onTick does nothing; only
            // completion matters.
            new CountDownTimer(AdManager.timerDurationMs, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {


                    countdownFinished = true;

                }
            }.start();
        }
        // Initialises ads only while AdConfig.adsInitialized is false.
        if (!AdConfig.adsInitialized) {
            AdManager.initAds(this);


        }
        dayText = findViewById(IdRes.tv_date);
        // Formats the two-digit day followed by a space; for example, the 5th of the month gives
        // "05 ".
        String dateString = (String) DateFormat.format("dd ", new Date());

        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(winParams);

        //assign the formatted date to Text view
        dayText.setText(dateString);
        // Resets the interstitial counters to this launch's defaults: at most 2 shows, threshold
        // 1, 40000 ms timer. A successful fetch later replaces showLimit, showThreshold,
        // timerDurationMs and hasShownOnce.
        AdManager.showLimit = 2;
        AdManager.requestCount = 0;
        AdManager.showThreshold = 1;
        AdManager.timerDurationMs = 40000;
        AdManager.timerRunning = false;
        AdManager.hasShownOnce = false;
        Fest_Cale_AppOpenManagerNew.isShowingAd = true;
        try {
             // Built only for its constructor's work; the instance is dropped and an exception
             // is only logged, so the splash still proceeds.
             new HolidayDbHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These statics may still hold values from an earlier splash in the same process, so they
        // are cleared here. Clearing wasPaused keeps the coming first onResume from starting a
        // second timer.
        wasPaused = false;
        skipRequested = false;
        splashShown = false;
        AdConfig.appOpenLoaded=false;
        Fest_Cale_MyApplication.analytics.logEvent("SplashActivity_onCreate", new Bundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Fest_Cale_MyApplication.analytics.logEvent("SplashActivity_onDestroy", new Bundle());
    }

    /**
     * Closes both dialogs and cancels the pending task so nothing navigates while in the
     * background. dismissNoInternetDialog sets noInternetDialogClosed, so the dismiss listener does
     * not restart the timer here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Fest_Cale_MyApplication.analytics.logEvent("SplashActivity_onPause", new Bundle());
        Log.e("TAG", "onPause:::: "+ delayHandler);
        // The update dialog is closed only if it exists and is visible. It is rebuilt when the
        // timer fires again after resume.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        dismissNoInternetDialog();
        wasPaused = true;
        if (delayHandler != null && delayedTask != null) {
            // Removes only the task currently stored; a navigation still pending 3 s out is thus
            // cancelled while in the background.
            delayHandler.removeCallbacks(delayedTask);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Fest_Cale_MyApplication.analytics.logEvent("SplashActivity_onResume", new Bundle());
        Log.e("TAG", "pau_res:::: " + wasPaused);
        // Runs only after a pause; the resume that follows onCreate skips all of this because
        // onCreate already chose a path.
        if (wasPaused) {
            wasPaused = false;
            // Online: any open dialog is closed and the code falls through to restart the timer.
            if (isNetworkAvailable()) {
                dismissNoInternetDialog();
            } else {
                Log.e("TAG", "onResume: " +skipRequested);
                if (!skipRequested) {
                    // Cleared so that a later dismissal not made through dismissNoInternetDialog
                    // reaches the retry logic in the dismiss listener.
                    noInternetDialogClosed=false;
                    showNoInternetDialog();
                    return;
                } else {
                    // The user chose skip earlier, so the splash continues offline; the dialog is
                    // closed and the timer restarts below.
                    dismissNoInternetDialog();
                    Log.e("TAG", "onResume00:::: " + skipRequested);
                }
            }


            // Restarts the full 3 s wait from zero, because onPause removed the task that was
            // pending.
            startSplashTimer();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Fest_Cale_MyApplication.analytics.logEvent("SplashActivity_onStart", new Bundle());
    }

    /**
     * noInternetDialogClosed is set only when a dialog that was showing is dismissed here.
     */
    public void dismissNoInternetDialog() {
        // Checking isShowing makes repeated calls harmless, and the flag is left untouched when
        // nothing was open.
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
            noInternetDialogClosed = true;

        }
    }

    /**
     * Opens the store URL taken from remote config. If the first startActivity throws, for example
     * because no activity handles the intent, it tries again with a browser selector intent for
     * the same URL.
     */
    public void openPlayStoreLink() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AdConfig.playStoreUrlPrefix));
            startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
            String url = AdConfig.playStoreUrlPrefix;
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }
    /**
     * A network that is still connecting counts as available. A null active network, meaning no
     * network, returns false.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        return netInfo != null && netInfo.isConnectedOrConnecting();

    }
    public void fetchRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 makes each call go to the server instead of reusing a
        // cached fetch.
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L).build());
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // On failure, a toast is shown and every AdConfig and AdManager value
                        // keeps what it held before, including the defaults set in onCreate.
                        if (task.isSuccessful()) {
                            remoteFetched = true;
                            // Each remote key is copied into a static in AdConfig, where other
                            // screens and the ad code read them.
                            AdConfig.splashAppOpenUnitId = "" + mFirebaseRemoteConfig.getString("SPLASH_APPOPENADS");
                            AdConfig.appOpenUnitId = "" + mFirebaseRemoteConfig.getString("APPOPENADS");
                            AdConfig.interstitialUnitId = "" + mFirebaseRemoteConfig.getString("GOOGLE_INSTER");
                            AdConfig.interstitialUnitIdBackup = "" + mFirebaseRemoteConfig.getString("GOOGLE_INSTER_EXTRA");
                            AdConfig.bannerUnitId = "" + mFirebaseRemoteConfig.getString("GOOGLE_BANNER");
                            AdConfig.bannerUnitIdBackup = "" + mFirebaseRemoteConfig.getString("GOOGLE_BANNER_EXTRA");
                            AdConfig.interstitialGateFlag = "" + mFirebaseRemoteConfig.getString("Forteen_Sec_Timer");

                            AdConfig.maxAdRating = "" + mFirebaseRemoteConfig.getString("max_ad_content_rating");

                            AdConfig.smallNativeUnitId = "" + mFirebaseRemoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER");
                            AdConfig.smallNativeUnitIdBackup = "" + mFirebaseRemoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER_EXTRA");
                            AdConfig.nativeUnitId = "" + mFirebaseRemoteConfig.getString("GOOGLE_NATIVE");
                            AdConfig.nativeUnitIdBackup = "" + mFirebaseRemoteConfig.getString("GOOGLE_NATIVE_EXTRA");
                            AdConfig.languageNativeShowFlag = "" + mFirebaseRemoteConfig.getString("NEW_CALE_s_native_google_show_langact");
                            AdConfig.exitNativeShowFlag = "" + mFirebaseRemoteConfig.getString("NEW_CALE_ExitAct_Snative_Banner_show");
                            AdConfig.mainNativeShowFlag = "" + mFirebaseRemoteConfig.getString("NEW_CALE_MainAct_Snative_Banner_show");
                            AdConfig.detailNativeShowFlag = "" + mFirebaseRemoteConfig.getString("NEW_CALE_EventDetails_Snative_Banner_show");
                            AdConfig.editorNativeShowFlag = "" + mFirebaseRemoteConfig.getString("NEW_CALE_Editor_Snative_Banner_show");

                            // updateNowFlag and playStoreUrlPrefix feed the 3 s timer's choice and
                            // openPlayStoreLink. They take effect only if this callback runs
                            // before those are used.
                            AdConfig.updateNowFlag = "" + mFirebaseRemoteConfig.getString("updatenow");
                            AdConfig.playStoreUrlPrefix = "" + mFirebaseRemoteConfig.getString("playstore_link");
                            // parseInt throws on an empty or non-numeric value. That counter and
                            // the ones after it then keep their earlier values, and the rest still runs.
                            try {
                                AdManager.showLimit = Integer.parseInt("" + mFirebaseRemoteConfig.getString("ginter_max_inter_ads_show"));
                                AdManager.showThreshold = Integer.parseInt("" + mFirebaseRemoteConfig.getString("ginter_gapbetweentwointer"));
                                AdManager.timerDurationMs = Integer.parseInt("" + mFirebaseRemoteConfig.getString("ginter_CountDownTimer"));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // parseBoolean gives true only for "true" in any letter case; an empty
                            // or other value gives false.
                            AdManager.hasShownOnce =  Boolean.parseBoolean("" + mFirebaseRemoteConfig.getString("firsttime"));

                            // These log lines read each key again and change no state.
                            Log.e("fi----", "SPLASH_APPOPENADS---" + mFirebaseRemoteConfig.getString("SPLASH_APPOPENADS"));
                            Log.e("fi----", "APPOPENADS---" + mFirebaseRemoteConfig.getString("APPOPENADS"));
                            Log.e("fi----", "GOOGLE_INSTER---" + mFirebaseRemoteConfig.getString("GOOGLE_INSTER"));
                            Log.e("fi----", "GOOGLE_INSTER_EXTRA---" + mFirebaseRemoteConfig.getString("GOOGLE_INSTER_EXTRA"));

                            Log.e("fi----", "GOOGLE_NATIVE---" + mFirebaseRemoteConfig.getString("GOOGLE_NATIVE"));
                            Log.e("fi----", "GOOGLE_NATIVE_EXTRA---" + mFirebaseRemoteConfig.getString("GOOGLE_NATIVE_EXTRA"));

                            Log.e("fi----", "GOOGLE_SMALL_NATIVE_BANNER---" + mFirebaseRemoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER"));
                            Log.e("fi----", "GOOGLE_SMALL_NATIVE_BANNER_EXTRA---" + mFirebaseRemoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER_EXTRA"));

                            Log.e("fi----", "GOOGLE_BANNER---" + mFirebaseRemoteConfig.getString("GOOGLE_BANNER"));
                            Log.e("fi----", "GOOGLE_BANNER_EXTRA---" + mFirebaseRemoteConfig.getString("GOOGLE_BANNER_EXTRA"));

                            Log.e("fi----", "NEW_CALE_s_native_google_show_langact---" + mFirebaseRemoteConfig.getString("NEW_CALE_s_native_google_show_langact"));
                            Log.e("fi----", "NEW_CALE_ExitAct_Snative_Banner_show---" + mFirebaseRemoteConfig.getString("NEW_CALE_ExitAct_Snative_Banner_show"));
                            Log.e("fi----", "NEW_CALE_MainAct_Snative_Banner_show---" + mFirebaseRemoteConfig.getString("NEW_CALE_MainAct_Snative_Banner_show"));
                            Log.e("fi----", "NEW_CALE_EventDetails_Snative_Banner_show---" + mFirebaseRemoteConfig.getString("NEW_CALE_EventDetails_Snative_Banner_show"));
                            Log.e("fi----", "NEW_CALE_Editor_Snative_Banner_show---" + mFirebaseRemoteConfig.getString("NEW_CALE_Editor_Snative_Banner_show"));


                            Log.e("fi----", "max_ad_content_rating---" + mFirebaseRemoteConfig.getString("max_ad_content_rating"));
                            Log.e("fi----", "ginter_CountDownTimer---" + mFirebaseRemoteConfig.getString("ginter_CountDownTimer"));
                            Log.e("fi----", "ginter_max_inter_ads_show---" + mFirebaseRemoteConfig.getString("ginter_max_inter_ads_show"));
                            Log.e("fi----", "ginter_gapbetweentwointer---" + mFirebaseRemoteConfig.getString("ginter_gapbetweentwointer"));
                            Log.e("fi----", "firsttime---" + mFirebaseRemoteConfig.getString("firsttime"));

                            Log.e("fi----", "updatenow---" + mFirebaseRemoteConfig.getString("updatenow"));
                            Log.e("fi----", "playstore_link---" + mFirebaseRemoteConfig.getString("playstore_link"));


                        } else {
                            Toast.makeText(Fest_Cale_SplashScreenActivity.this, "Fetch Failed",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }


    /**
     * Does nothing when the dialog was never built or is already showing, so repeated calls never
     * stack a second copy.
     */
    public void showNoInternetDialog() {
        if (noInternetDialog != null && !noInternetDialog.isShowing()) {
            noInternetDialog.show();
        }
    }

}
