/*
 * Shows one holiday passed in by intent: its name, and its "dd-MM-yyyy" date split into weekday,
 * day, month and year views. onCreate may load a small native ad into a container, depending on a
 * config flag and on network access. The ad callbacks show or hide the surrounding layout and set
 * a static isShowingAd flag in Fest_Cale_AppOpenManagerNew. On about half of the launches it also
 * advances a counter in the "mypref_rate" preferences. Both the close button and back finish the
 * screen, log the same analytics event, and ask AdManager for an interstitial.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_AppOpenManagerNew;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

public class Fest_Cale_EventDetailActivity extends AppCompatActivity {

    TextView nameView;
    TextView yearView;
    TextView monthView;
    TextView dayView;
    TextView weekdayView;

    RelativeLayout adLayout;
    public FrameLayout adContainer;

    /**
     * Full weekday name of the parsed date; it is set only when parsing succeeds.
     */
    private CharSequence weekdayName;
    String holidayName;
    String holidayDate;
    ImageView closeButton;
    /**
     * Holds the counter value read from preferences before it is incremented and stored back.
     */
    private int rateCounter = 0;

    @Override
    protected void onStart() {
        super.onStart();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_EventDetailActivity_onStart", new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_EventDetailActivity_onResume", new Bundle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_EventDetailActivity_onPause", new Bundle());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_EventDetailActivity_onStop", new Bundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_EventDetailActivity_onDestroy", new Bundle());
    }

    /**
     * Builds an AdLoader for the given unit id. On success it inflates native_ad_small, fills it
     * through populateNativeAd, and makes it the only child of frameLayout; on failure it hides
     * adLayout. adLayout must be looked up before this is called, because both callbacks use it.
     */
    public void loadNativeAd(FrameLayout frameLayout, String adUnitId) {

        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // The outer ad layout becomes visible only once an ad has actually
                        // arrived.
                        adLayout.setVisibility(View.VISIBLE);
                        Log.e("google_ads--", "nativebanner_show");
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutRes.native_ad_small, null);
                        populateNativeAd(nativeAd, adView);
                        // Old children are cleared first, so an ad reloaded after a click replaces
                        // the previous one instead of stacking beside it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adLayout.setVisibility(View.GONE);
                        Log.e("google_ads--", "nativebanner_failed");
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.e("google_ads--", "Small_Native_onAdclose");

                        // isShowingAd is a static flag shared with Fest_Cale_AppOpenManagerNew: it
                        // is set true when a native ad is clicked or opened, and false here when
                        // the ad closes.
                        Fest_Cale_AppOpenManagerNew.isShowingAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // The reload goes into the adContainer field rather than the frameLayout
                        // argument, so it always lands in this screen's container.
                        Log.e("google_ads--", "Small_Native_onAdClicked");
                        // Reload a fresh native ad after a click
                        loadNativeAd(adContainer, AdConfig.smallNativeUnitId);
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        Log.e("google_ads--", "Small_Native_onAdopen");
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("google_ads--", "Small_Native_onAdload");
                    }
                }).build();
        Bundle extras = new Bundle();
        // The extras bundle is attached through AdMobAdapter so that the request carries
        // AdConfig.maxAdRating as its maximum content rating.
        extras.putString("max_ad_content_rating", AdConfig.maxAdRating);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(
                AdMobAdapter.class, extras).build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Registers the headline, body, icon and call-to-action views by id, then fills them from the
     * ad. The headline is always set and cast to TextView without a null check, while the other
     * three are checked first. setNativeAd comes last, after every asset view is registered and
     * filled.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Set the ad asset views.
        adView.setIconView(adView.findViewById(IdRes.ad_icon));
        adView.setHeadlineView(adView.findViewById(IdRes.ad_headline));
        adView.setBodyView(adView.findViewById(IdRes.ad_body));
        adView.setCallToActionView(adView.findViewById(IdRes.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets may be missing, so check them before displaying them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty body's space in the layout, unlike the icon below, which
            // uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Registers the populated view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(LayoutRes.activity_event_detail);
        // Must be looked up before loadNativeAd, whose callbacks change its visibility.
        adLayout = (RelativeLayout) findViewById(IdRes.ad_layout);

        adContainer = (FrameLayout) findViewById(IdRes.ad_container);
        // The ad loads only when the flag is exactly "yes" and the device is online. With "yes"
        // but no network, adLayout keeps the visibility set in the layout file and no request is
        // made.
        if (AdConfig.detailNativeShowFlag.equals("yes")) {
            if (AdConfig.isNetworkConnected(Fest_Cale_EventDetailActivity.this))
                loadNativeAd(adContainer, AdConfig.smallNativeUnitId);
        } else {
            adLayout.setVisibility(View.GONE);
        }

        SharedPreferences ratePrefs = getSharedPreferences("mypref_rate", MODE_PRIVATE);
        SharedPreferences.Editor editor = ratePrefs.edit();

        // randomCounter is between 1 and 10, so 5 of its 10 values are even, which gives a 50%
        // chance. When "rate_pref" is still false, the stored "random_no" goes 0→1, 1→2, and
        // 2→0→1, so after its first write it alternates between 1 and 2.
        int randomCounter = new Random().nextInt(10) + 1;
        if (randomCounter % 2 == 0) {
            boolean ratePrefsBoolean = ratePrefs.getBoolean("rate_pref", false);
            if (!ratePrefsBoolean) {
                rateCounter = ratePrefs.getInt("random_no", 0);

                if (rateCounter == 2) {
                    rateCounter = 0;
                }
                editor.putInt("random_no", rateCounter + 1);
                editor.apply();
            }
        }

        nameView = (TextView) findViewById(IdRes.holiday_name);
        weekdayView = (TextView) findViewById(IdRes.holiday_weekday);
        dayView = (TextView) findViewById(IdRes.holiday_day);
        monthView = (TextView) findViewById(IdRes.holiday_month);
        yearView = (TextView) findViewById(IdRes.holiday_year);
        closeButton = (ImageView) findViewById(IdRes.close_button);
        // Either extra may be missing, in which case getStringExtra returns null and the name view
        // is set to null.
        holidayName = getIntent().getStringExtra("holiday_name");
        holidayDate = getIntent().getStringExtra("holiday_date");

        nameView.setText(holidayName);
        DateFormat.getDateInstance();

        try {
            try {

                // A null holidayDate makes parse throw NullPointerException, which the outer catch
                // handles; a malformed date is caught by the inner one. In both cases the date
                // views keep their layout text. SimpleDateFormat is lenient by default, so
                // out-of-range fields roll over instead of failing.
                SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy");
                Date dateObj = curFormater.parse(holidayDate);
                System.out.println(dateObj);
                Log.d("TAG", "onCreate: " + dateObj);

                // The month keeps a trailing ", " and the day a trailing space as part of their
                // text. Month and weekday names follow the device's default locale.
                String month = (String) android.text.format.DateFormat.format("MMMM, ", dateObj);
                String day = (String) android.text.format.DateFormat.format("dd ", dateObj);
                String year = (String) android.text.format.DateFormat.format("yyyy", dateObj);

                monthView.setText(month);
                yearView.setText(year);
                dayView.setText(day);

                weekdayName = android.text.format.DateFormat.format("EEEE", dateObj);
                weekdayView.setText("" + weekdayName);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Does the same as back, except that it does not call super.onBackPressed; finish alone
        // closes the screen.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Fest_Cale_MyApplication.analytics.logEvent("Fest_C_EventDetailActivity_onBackPressed", new Bundle());
                AdManager.showInterstitial(Fest_Cale_EventDetailActivity.this, "Fest_Cale_EventDetailActivity");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish comes before super.onBackPressed, so the analytics event and the interstitial
        // request run after the screen is already finishing.
        finish();
        super.onBackPressed();

        Fest_Cale_MyApplication.analytics.logEvent("Fest_C_EventDetailActivity_onBackPressed", new Bundle());
        AdManager.showInterstitial(Fest_Cale_EventDetailActivity.this, "Fest_Cale_EventDetailActivity");
    }


}
