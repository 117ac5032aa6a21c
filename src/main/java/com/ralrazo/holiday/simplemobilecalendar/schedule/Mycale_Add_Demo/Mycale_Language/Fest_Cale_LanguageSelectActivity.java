/*
 * Lets the user pick one of thirteen display languages and switches the app's resources to that
 * locale, while showing a native ad in a card above the list. onCreate binds the rows and check
 * images, then gives each row a listener that updates the label and checks, then calls applyLocale
 * with that row's language code. Ad state is shared through static AdConfig fields: onCreate
 * either shows an ad already loaded elsewhere or calls loadNativeAd. On success, loadNativeAd
 * renders through showNativeAd and populateNativeAd into the frame stored in
 * Fest_Cale_SplashScreenActivity.adContainer, which onCreate must set before any load. Back
 * presses and home-row taps open the main screen, and every lifecycle callback logs an analytics
 * event.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Mycale_Language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_SplashScreenActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

import app.ads.AdConfig;
import app.ads.AdManager;
import locale.LocaleWrapper;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

public class Fest_Cale_LanguageSelectActivity extends AppCompatActivity {
    /**
     * Tapping this layout opens the main screen with the currentLang extra, like the back button
     * does.
     */
    LinearLayout homeLayout;


    /**
     * One tappable row per language; each gets its own click listener in onCreate.
     */
    RelativeLayout englishRow, hindiRow, frenchRow, spanishRow, indonesianRow, arabicRow, bengaliRow,
            russianRow, portugueseRow, germanRow, urduRow, japaneseRow, chineseRow
            ;
    /**
     * Check marks paired with the rows. After any row tap, only that row's check is VISIBLE, and
     * the other twelve are INVISIBLE, so they keep their layout space.
     */
    ImageView englishCheck,hindiCheck,spanishCheck, frenchCheck, indonesianCheck, arabicCheck,bengaliCheck,
            russianCheck,portugueseCheck, germanCheck, urduCheck, japaneseCheck,  chineseCheck
            ;
    ImageView toolbarIcon;

    /**
     * Card around the ad frame. It is shown when an ad is ready or loads, and hidden when a load
     * fails or a new request starts.
     */
    CardView adCardView;
    /**
     * Shows the chosen language's name and code, such as "French (fr)". It is set on every row
     * tap, even when applyLocale skips the change.
     */
    TextView selectedLanguageLabel;
    /**
     * Written only in applyLocale, from the code of the row that was tapped.
     */
    Locale selectedLocale;
    String currentLangName;
    /**
     * The "en" default holds only until onCreate replaces it with the intent's currentLang extra.
     * That value is null when the extra is absent.
     */
    String langCode = "en";
    /**
     * Static, so other screens can read it. onCreate sets it to true, and nothing in this class
     * sets it back to false.
     */
    public static boolean isLanguageScreenOpen;

    /**
     * Registers the icon, headline, body and call-to-action child views with the NativeAdView,
     * then fills each from the ad. A missing body or call to action makes its view INVISIBLE,
     * which keeps its space. A missing icon uses GONE, which collapses it. The headline is always
     * set, and its view is cast to TextView, so the layout must use a TextView for that id.
     */
    public static void populateNativeAd(NativeAd nativeAd,
                                        NativeAdView nativeAdView) {
        // The views must be registered before the get...View() calls below, which read back
        // exactly these registrations.
        nativeAdView.setIconView(nativeAdView.findViewById(IdRes.native_ad_icon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(IdRes.native_ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(IdRes.native_ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(IdRes.native_ad_call_to_action));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            // Set back to VISIBLE explicitly, because the ad view could be reused after an ad with
            // no body.
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called after all asset views are registered, so the SDK links this ad to the views
        // already in place.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Inflates a fresh ad layout, fills it from AdConfig.nativeAd, and replaces anything already
     * in the frame. Both callers reach this only after a load has stored an ad in
     * AdConfig.nativeAd. Because the inflate passes a null parent, the root's layout params from
     * the XML are not applied, and addView uses the frame's defaults.
     */
    public static void showNativeAd(final FrameLayout frameLayout, Activity activity) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(LayoutRes.native_ad_layout, null);
        populateNativeAd(AdConfig.nativeAd, adView);
        // Clearing first means repeated calls leave one ad view in the frame, not a stack of them.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

     /**
      * Passes the incoming context through LocaleWrapper.wrapContext before the activity attaches
      * it. Resources this screen loads later, in onCreate, therefore come from the wrapped
      * context.
      */
     protected  void attachBaseContext(Context newBase) {
                super.attachBaseContext(LocaleWrapper.wrapContext(newBase));
            }


    /**
     * Builds an AdLoader for the given unit id, attaches the load and click listeners, and sends
     * one request with a content-rating extra. It is called from onCreate with the primary id,
     * from onAdFailedToLoad with the backup id, and from onAdClicked with the primary id again.
     */
    public void loadNativeAd(String nativeID) {
        // Only one request runs at a time. nativeRequestRunning, set just below, turns later calls
        // into no-ops until a callback clears it. nativeAdReady also blocks, and it stays true
        // after a successful load until the onAdClicked() override clears it.
        if (!AdConfig.nativeAdReady && !AdConfig.nativeRequestRunning) {
            AdConfig.nativeRequestRunning = true;
            // nativeAdPending stays true from here until the success callback sets it to false. The
            // onAdClicked() override reads it to decide whether to request again.
            AdConfig.nativeAdPending = true;
            // The loader uses this activity as its context, and both callbacks touch this
            // activity's adCardView.
            AdLoader adLoader = new AdLoader.Builder(this, nativeID)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The card is revealed only here, when an ad has actually arrived.
                            adCardView.setVisibility(View.VISIBLE);
                            Log.e("SleepSound--", "Reco_Ada_native_load");
                            AdConfig.nativeAdReady = true;
                            AdConfig.nativeAdPending = false;
                            // Stored statically, so a later onCreate of this screen can show it
                            // without a new request.
                            AdConfig.nativeAd = nativeAd;
                            // Renders into the static container that onCreate pointed at this
                            // screen's frame.
                            showNativeAd(Fest_Cale_SplashScreenActivity.adContainer, Fest_Cale_LanguageSelectActivity.this);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // A clicked ad is discarded. Clearing nativeAdReady and
                            // nativeRequestRunning reopens the guard so the reload below can pass.
                            AdConfig.nativeAd = null;
                            AdConfig.nativeAdReady = false;
                            AdConfig.nativeRequestRunning = false;
                            // This reload runs only after a successful load, because only the
                            // success callback resets nativeAdPending to false.
                            if (!AdConfig.nativeAdPending) {
                                loadNativeAd(AdConfig.nativeUnitId);
                            }

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Hides the empty card so no blank space is left where the ad would
                            // be.
                            adCardView.setVisibility(View.GONE);
                            AdConfig.nativeAd = null;
                            AdConfig.nativeAdReady = false;
                            // Cleared on every failure, before the retry below, or the guard at
                            // the top of loadNativeAd would skip it; a later call can also
                            // request again.
                            AdConfig.nativeRequestRunning = false;
                            // Retry once with the backup unit id
                            if (!AdConfig.nativeBackupTried) {
                                // nativeBackupTried is set first, so a second failure does not
                                // retry again here.
                                AdConfig.nativeBackupTried = true;
                                // Worked case: the primary id fails, so the flag is set and the
                                // backup id is tried. If the backup also fails, the flag is
                                // already true, so loading stops. This class never resets the
                                // flag, so any later failure also gets no backup retry.
                                loadNativeAd(AdConfig.nativeUnitIdBackup);
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            // No work here; the forNativeAd listener above handles the result.
                            super.onAdLoaded();

                        }

                    }).build();

            // The content rating limit travels as an AdMob network extra under the key
            // "max_ad_content_rating", with its value taken from AdConfig.maxAdRating.
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", AdConfig.maxAdRating);
            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            // Asynchronous: control returns at once, and the result arrives through the callbacks
            // above.
            adLoader.loadAd(request);
        }
    }

    /**
     * Changes the locale only when the tapped code differs from langCode, the code this screen was
     * opened with. For example, if the screen opened with "fr", tapping French does nothing here,
     * while tapping Hindi applies "hi". langCode is not updated afterwards, so tapping Hindi twice
     * applies it twice. If langCode is null, equals returns false, so every tap applies.
     */
    public void applyLocale(String selectedLangCode) {
        if (!selectedLangCode.equals(langCode)) {
            // LocaleWrapper.setLocale returns a context. The resource update below uses that
            // context's Resources, not this activity's.
            Context context = LocaleWrapper.setLocale(this, selectedLangCode);
            selectedLocale = new Locale(selectedLangCode);
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // Writes the new locale into the live Configuration, then pushes it with the current
            // display metrics. The activity is not recreated, so views already on screen keep the
            // text they were built with.
            configuration.locale = selectedLocale;
            resources.updateConfiguration(configuration, dm);
        }
    }

    /**
     * Opens the main screen with the currentLang extra and logs an event. super is not called, so
     * the default back handling that would finish this screen does not run.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Fest_Cale_MainActivity.class)
                .putExtra("currentLang", currentLangName));
        Fest_Cale_MyApplication.analytics.logEvent("Fest_LanguageSelectActiv_onBackPressed",new Bundle());
    }

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the whole system UI flag value with the light-status-bar flag alone, which
        // gives dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(LayoutRes.activity_language_select);

        adCardView = findViewById(IdRes.ad_card);
        // Set before any ad load, so that the success callback and showNativeAd render into this
        // screen's frame.
        Fest_Cale_SplashScreenActivity.adContainer = findViewById(IdRes.native_ad_frame);

        // matches() requires the whole string to equal "yes". Any other value skips all ad
        // handling, and the card keeps its visibility from the layout.
        if (AdConfig.languageNativeShowFlag.matches("yes")) {
            // There are three cases. If an ad is already loaded, it is shown at once. If nothing
            // is loading, the card is hidden and a request starts. If a request is still running,
            // the card is left alone and that request's success callback will show it.
            if (AdConfig.nativeAd != null && AdConfig.nativeAdReady) {
                adCardView.setVisibility(View.VISIBLE);
                Log.e("ads_event--", "load from splash");

                showNativeAd(Fest_Cale_SplashScreenActivity.adContainer, Fest_Cale_LanguageSelectActivity.this);
            } else if (!AdConfig.nativeRequestRunning) {
                Log.e("ads_event--", "ads fail from splash");
                adCardView.setVisibility(View.GONE);
                // Starts with the primary unit id; onAdFailedToLoad switches to the backup id.
                loadNativeAd(AdConfig.nativeUnitId);

            } else {
                Log.e("ads_event--", "ads in progress");

            }
        }
        isLanguageScreenOpen = true;
        // Runs only when AdConfig.adsInitialized is false. It comes after the ad branch above, so
        // a load may already have started.
        if (!AdConfig.adsInitialized) {
            AdManager.initAds(this);
        }
        // Overwrites the "en" default. If the caller set no currentLang extra, this becomes null.
        langCode = getIntent().getStringExtra("currentLang");
        homeLayout = findViewById(IdRes.home_layout);
        englishRow = findViewById(IdRes.english_row);
        hindiRow = findViewById(IdRes.hindi_row);
        spanishRow = findViewById(IdRes.spanish_row);
        frenchRow = findViewById(IdRes.french_row);
        indonesianRow = findViewById(IdRes.indonesian_row);
        arabicRow = findViewById(IdRes.arabic_row);
        bengaliRow = findViewById(IdRes.bengali_row);
        russianRow = findViewById(IdRes.russian_row);
        portugueseRow = findViewById(IdRes.portuguese_row);
        germanRow = findViewById(IdRes.german_row);
         urduRow = findViewById(IdRes.urdu_row);
        japaneseRow = findViewById(IdRes.japanese_row);
        chineseRow = findViewById(IdRes.chinese_row);



        englishCheck = findViewById(IdRes.english_check);
        hindiCheck = findViewById(IdRes.hindi_check);
        spanishCheck = findViewById(IdRes.spanish_check);
        frenchCheck = findViewById(IdRes.french_check);
        indonesianRow = findViewById(IdRes.indonesian_row);
        arabicCheck = findViewById(IdRes.arabic_check);
        bengaliCheck = findViewById(IdRes.bengali_check);
        russianCheck = findViewById(IdRes.russian_check);
        portugueseCheck = findViewById(IdRes.portuguese_check);
        germanCheck = findViewById(IdRes.german_check);
        urduCheck = findViewById(IdRes.urdu_check);
        japaneseCheck = findViewById(IdRes.japanese_check);
        chineseCheck = findViewById(IdRes.chinese_check);
        indonesianCheck = findViewById(IdRes.indonesian_check);


        toolbarIcon = findViewById(IdRes.toolbar_icon);
        selectedLanguageLabel = findViewById(IdRes.selected_language_text);

        // Starts the main screen on top of this one without finishing it, passing currentLangName
        // as the currentLang extra.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Fest_Cale_LanguageSelectActivity.this, Fest_Cale_MainActivity.class)
                        .putExtra("currentLang", currentLangName));
            }
        });

        // Each row listener follows the same pattern. It sets the label text, shows its own check,
        // hides the other twelve and calls applyLocale with that row's code. The label and checks
        // change even when applyLocale skips the change because the code matches langCode.
        englishRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("English (en)");
                englishCheck.setVisibility(View.VISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);


                // Tapping English does nothing here when the screen was opened with currentLang
                // "en".
                applyLocale("en");
            }
        });  hindiRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Hindi (hi)");
                indonesianCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.VISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);

                applyLocale("hi");
            }
        });
        frenchRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("French (fr)");
                indonesianCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.VISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("fr");
            }
        });

        spanishRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Spanish (es)");
                spanishCheck.setVisibility(View.VISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("es");
            }
        });


         indonesianRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The label and applyLocale both use "in", the code java.util.Locale has long used
                // for Indonesian.
                selectedLanguageLabel.setText("Indonesia (in)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.VISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                // new Locale("in") in applyLocale then gives the Indonesian locale.
                applyLocale("in");
            }
        });

         arabicRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Arabic (ar)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.VISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                // Only the locale changes here; the layout direction of views already on screen
                // stays as it was, since the activity is not recreated.
                applyLocale("ar");
            }
        });


         bengaliRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Bengali (bn)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.VISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("bn");
            }
        });


        germanRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("German (de)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.VISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                // German's check sits at a different position in this hide list than in the row
                // order, but the result is the same: only germanCheck is VISIBLE.
                applyLocale("de");
            }
        });


         japaneseRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Japanese (ja)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.VISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("ja");
            }
        });



         portugueseRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Portuguese (pt)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.VISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("pt");
            }
        });

         russianRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Russian (ru)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.VISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("ru");
            }
        });

         urduRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Urdu (ur)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.VISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);



                applyLocale("ur");
            }
        });

        chineseRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedLanguageLabel.setText("Chinese (zh)");
                spanishCheck.setVisibility(View.INVISIBLE);
                englishCheck.setVisibility(View.INVISIBLE);
                hindiCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                indonesianCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                bengaliCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.VISIBLE);


                // Chinese gets only the language code "zh", with no region, so resources are
                // resolved for plain "zh".
                applyLocale("zh");
            }
        });










        // Logged last, after all views are bound and listeners set.
        Fest_Cale_MyApplication.analytics.logEvent("Fest_LanguageSelectActivity_onCreate",new Bundle());
    }

  /**
   * Like the other lifecycle callbacks below, this calls super first, then logs its own event
   * name. The name prefixes differ, some "Fest_C_" and some "Fest_Cale_", so analytics queries
   * must match them as written.
   */
  protected void onDestroy() {
    super.onDestroy();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_C_LanguageSelectActivity_onDestroy",new Bundle());
        }

  /**
   * Runs whenever another screen, such as the main screen started by a row or back tap, comes in
   * front.
   */
  protected void onPause() {
    super.onPause();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_LanguageSelectActivity_onPause",new Bundle());
        }

  /**
   * Also runs on first display, right after onStart, so a fresh open logs onCreate, onStart and
   * onResume in that order.
   */
  protected void onResume() {
    super.onResume();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_C_LanguageSelectActivity_onResume",new Bundle());
        }

  protected void onStart() {
    super.onStart();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_LanguageSelectActivity_onStart",new Bundle());
        }

  /**
   * Paired with onStart; runs when this screen is no longer visible, such as after the main screen
   * covers it.
   */
  protected void onStop() {
    super.onStop();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_LanguageSelectActivity_onStop",new Bundle());
        }
}
