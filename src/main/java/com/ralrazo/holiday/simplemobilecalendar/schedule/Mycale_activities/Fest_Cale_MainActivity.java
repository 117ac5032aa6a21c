/*
 * Main screen of the calendar app. It hosts one of three fragments (month grid, notes or holidays)
 * in a shared container, switched from a left drawer and from a bottom tab row whose four icons
 * mark the current choice. onCreate reads static flags in AdConfig and in the splash and language
 * screens to decide whether to initialize ads or show an interstitial, requests a small native ad
 * for the top slot, binds every view and click handler, and commits the first MonthFragment. The
 * back key shows a rating dialog or a bottom sheet exit dialog with its own native ad. Both native
 * ad loaders write the app-open manager's static isShowingAd flag.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Fest_Cale_CountryListActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_AppOpenManagerNew;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_SplashScreenActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Mycale_Language.Fest_Cale_LanguageSelectActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Date;

import app.ads.AdManager;
import app.ads.AdConfig;
import app.ads.RatingDialog;
import app.festivals.DrawableRes;
import app.festivals.FestivalDao;
import app.festivals.IdRes;
import app.festivals.LayoutRes;
import app.festivals.StringRes;
import app.festivals.StyleRes;
import app.holiday.ui.HolidayFragment;
import app.holiday.ui.MonthFragment;
import app.holiday.ui.NoteFragment;

import app.actions.ActionHelper;
import locale.LocaleWrapper;
import app.settings.SettingsStore;

/**
 * Implements MonthFragment.MonthCallbacks so that a MonthFragment attached here, wired up in
 * onAttachFragment, can call back into onNotesOpen and onNoteAdd.
 */
public class Fest_Cale_MainActivity extends AppCompatActivity implements MonthFragment.MonthCallbacks, OnMonthChangedListener {

    /**
     * Opened by menuButton from the left edge; each drawer row handler closes it, and so does the
     * back key while it is open.
     */
    public DrawerLayout drawerLayout;
    LinearLayout menuButton;
    RelativeLayout countryRow;
    RelativeLayout weekStartRow;
    RelativeLayout shareRow;
    RelativeLayout rateRow;
    RelativeLayout privacyRow;
    RelativeLayout monthMenuRow;
    RelativeLayout noteRow;
    RelativeLayout holidaysMenuRow;
    LinearLayout monthRow;
    LinearLayout notesRow;
    LinearLayout holidayTabRow;
    ImageView navIcon1;
    ImageView navIcon2;
    ImageView navIcon3;
    ImageView navIcon4;
    TextView headerLabel;
    TextView subLabel;
    TextView dayLabel;
    TextView weekdayLabel;
    TextView monthLabel;
    TextView yearLabel;
    /**
     * These public static view fields are overwritten by each onCreate, so they refer to the views
     * of the most recently created instance and can be reached without an instance.
     */
    public static CardView todayCard;
    public static LinearLayout dateLayout;
    public static ImageView menuIcon;
    public static ImageView headerIcon;
    public static ImageView settingsIcon;
    public static String countryName = "India";
    public static boolean countryChanged;
    public static TextView headerTitle;
    /**
     * Header controls bound in onCreate and exposed statically; headerTitle is the same TextView
     * object as headerLabel.
     */
    public static View headerPanel, prevButton, nextButton, defaultActionView, yearButton, searchButton;
    private FullScreenContentCallback adCallback = new FullScreenContentCallback() {
    };

    public static TextView dayNumberText;

    public static TextView dayNumberLarge;

    public static TextView titleLabel;

    public static boolean rateShown;
    /**
     * topAdContainer receives the inflated native ad view, while topAdLayout is the wrapper whose
     * visibility changes on load and on failure. The bottom pair plays the same roles inside the
     * exit sheet and is rebound each time showExitDialog runs.
     */
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    RelativeLayout topAdLayout;
    RelativeLayout bottomAdLayout;
    public boolean openNotesFirst = false;

    /**
     * Shows a two-item list for the first day of the week. Choosing an item stores it through
     * saveChoice and returns the screen to the month view with the first tab marked and the drawer
     * closed.
     */
    private void showChoiceDialog() {

        String[] options = new String[]{getString(StringRes.week_start_monday), getString(StringRes.week_start_sunday)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(StringRes.week_start_title));
        builder.setItems(options, new DialogInterface.OnClickListener() {

            // saveChoice ends with showFragment(mnu_week_start), which matches none of
            // showFragment's three ids and so commits a plain empty Fragment. The transaction
            // below is committed after that one, and committed transactions run in order, so the
            // fresh MonthFragment ends up in the container and only it goes on the back stack.
            public final void onClick(DialogInterface dialog, int item) {
                saveChoice(dialog, item);
                setIconsToday();
                titleLabel.setText("");
                MonthFragment fragment = new MonthFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                drawerLayout.closeDrawers();

            }
        });
        builder.create().show();
    }

    private static void onPermissionResult(Boolean isGranted) {
    }

    /**
     * Every MonthFragment attached through this activity's fragment manager receives the activity
     * as its callbacks. That includes those created by the drawer, the tabs, onCreate and the week
     * start dialog.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof MonthFragment) {
            ((MonthFragment) fragment).attachCallbacks(this);
        }
    }

    /**
     * The wrapping happens before super, so every resource and string lookup in this activity goes
     * through the context that LocaleWrapper.wrap returns.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    /**
     * Binds the four asset views of the inflated layout, fills them from the ad, and calls
     * setNativeAd last so the SDK registers a view whose assets are already in place. A missing
     * body or call to action becomes INVISIBLE and keeps its space, while a missing icon becomes
     * GONE and collapses. The headline is always written.
     */
    public static void populateTopNativeAd(NativeAd nativeAd, NativeAdView adView) {

        adView.setIconView(adView.findViewById(IdRes.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(IdRes.ad_headline));
        adView.setBodyView(adView.findViewById(IdRes.ad_body));
        adView.setCallToActionView(adView.findViewById(IdRes.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Performs the same binding steps as populateTopNativeAd and is used by loadBottomNativeAd for
     * the exit sheet. The ad layout must contain all four ids that both methods look up.
     */
    public static void populateBottomNativeAd(NativeAd nativeAd, NativeAdView adView) {

        adView.setIconView(adView.findViewById(IdRes.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(IdRes.ad_headline));
        adView.setBodyView(adView.findViewById(IdRes.ad_body));
        adView.setCallToActionView(adView.findViewById(IdRes.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {

            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {

            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds the fragment for a menu id and replaces the container without adding to the back
     * stack. An id matching none of the three, such as mnu_week_start from saveChoice, keeps the
     * plain new Fragment created first, so a blank fragment is committed.
     */
    private void showFragment(int id) {

        Fragment fragment = new Fragment();

        if (id == IdRes.mnu_month) {
            fragment = MonthFragment.newInstance();
        } else if (id == IdRes.mnu_holidays) {
            fragment = HolidayFragment.newInstance();
        } else if (id == IdRes.mnu_notes) {
            fragment = NoteFragment.newInstance();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment != null) {

            // The tag is the simple class name, for example "MonthFragment", which
            // findFragmentByTag can use; the other transactions in this class pass no tag.
            ft.replace(IdRes.container, fragment, fragment.getClass().getSimpleName());
        }
        ft.commit();
    }

    @Override
    public void onNotesOpen() {
        showChoiceDialog();
    }

    @Override
    public void onNoteAdd() {
        ActionHelper.openEditor(this, null);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView view, CalendarDay day) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // The light status bar flag is set on the decor view before super.onCreate and
        // setContentView; it asks the system to draw dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);


        setContentView(LayoutRes.fest_cale_activity_main);


        // With interstitialGateFlag at yes, nothing happens once the splash screen has launched.
        // Otherwise, unless the language screen is flagged open, ads are initialized on first use,
        // or an interstitial is shown when none is loaded and nativeEnabledFlag is yes.
        // String.matches takes a regex, but "yes" has no special characters, so here it tests
        // plain equality.
        if (AdConfig.interstitialGateFlag.matches("yes")) {


            if (!Fest_Cale_SplashScreenActivity.launched) {
                if (!Fest_Cale_LanguageSelectActivity.isLanguageScreenOpen) {


                    if (!AdConfig.adsInitialized) {
                        AdManager.initAds(this);
                    } else {

                        if (!AdConfig.interstitialLoaded && AdConfig.nativeEnabledFlag.matches("yes")) {
                            AdManager.showInterstitial(this, "Fest_Cale_MainActivity");

                        }
                    }
                } else {
                    // In this branch, returning from the language screen only clears its flag, so
                    // the next onCreate takes the normal path.
                    Fest_Cale_LanguageSelectActivity.isLanguageScreenOpen = false;

                }
            }
        } else {

            // Without the gate the same initialize-or-show logic runs, except that returning from
            // the language screen shows an interstitial at once before the flag is cleared.
            if (!Fest_Cale_LanguageSelectActivity.isLanguageScreenOpen) {

                if (!AdConfig.adsInitialized) {
                    AdManager.initAds(this);
                } else {
                    if (!AdConfig.interstitialLoaded && AdConfig.nativeEnabledFlag.matches("yes")) {

                        AdManager.showInterstitial(this, "Fest_Cale_MainActivity");

                    }
                }
            } else {
                AdManager.showInterstitial(this, "Fest_Cale_MainActivity");

                Fest_Cale_LanguageSelectActivity.isLanguageScreenOpen = false;

            }
        }

        topAdLayout = findViewById(IdRes.top_ad_container);
        topAdContainer = findViewById(IdRes.ad_container);
        // The top native ad is requested only when online. Offline with the flag on, topAdLayout
        // keeps its layout visibility until a load or a failure changes it. The request uses
        // smallNativeUnitId.
        if (AdConfig.mainNativeShowFlag.equals("yes")) {
            if (AdConfig.isNetworkConnected(this)) {

                loadTopNativeAd(topAdContainer, AdConfig.smallNativeUnitId);
            }
        } else {
            // With the flag off, the top slot is collapsed and no request is made.
            topAdLayout.setVisibility(View.GONE);

        }


        menuButton = findViewById(IdRes.menuIcon);
        drawerLayout = (DrawerLayout) findViewById(IdRes.drawer_rb_layout);

        todayCard = findViewById(IdRes.todayCard);
        menuIcon = (ImageView) findViewById(IdRes.menuIcon_today);
        settingsIcon = (ImageView) findViewById(IdRes.menuIcon_settings);
        headerIcon = (ImageView) findViewById(IdRes.header_icon);

        // Ids do not follow the rows' roles: monthMenuRow is mnu_agenda, noteRow is mnu_settings,
        // holidaysMenuRow is mnu_go_today, notesRow is mnu_holidays and holidayTabRow is mnu_notes.
        // Behaviour follows the click handlers below, not the names.
        countryRow = findViewById(IdRes.mnu_calendars);
        weekStartRow = findViewById(IdRes.view_more_btn_tv);
        monthMenuRow = findViewById(IdRes.mnu_agenda);
        noteRow = findViewById(IdRes.mnu_settings);
        holidaysMenuRow = findViewById(IdRes.mnu_go_today);
        shareRow = findViewById(IdRes.mnu_clear_cache);
        rateRow = findViewById(IdRes.mnu_rate_app);
        privacyRow = findViewById(IdRes.mnu_more_apps);
        // dayNumberText is bound to the view with id fab and receives the same zero-padded day
        // text as dayNumberLarge.
        dayNumberText = findViewById(IdRes.fab);
        dayNumberLarge = findViewById(IdRes.day_number_large);
        dayLabel = findViewById(IdRes.day_label);
        weekdayLabel = findViewById(IdRes.weekday_label);
        yearLabel = findViewById(IdRes.year_label);
        monthLabel = findViewById(IdRes.month_label);
        titleLabel = findViewById(IdRes.title_header_homescreen);


        // A DAO is opened here, before the first MonthFragment is committed; the instance is not
        // kept in any field.
        new FestivalDao(this).open();

        notesRow = findViewById(IdRes.mnu_holidays);
        monthRow = findViewById(IdRes.mnu_month);
        dateLayout = findViewById(IdRes.dateLayout);
        holidayTabRow = findViewById(IdRes.mnu_notes);
        navIcon1 = findViewById(IdRes.navImg1);
        navIcon2 = findViewById(IdRes.navImg2);
        navIcon3 = findViewById(IdRes.navImg3);
        navIcon4 = findViewById(IdRes.navImg4);
        headerLabel = findViewById(IdRes.header_title);
        subLabel = findViewById(IdRes.sub_title);
        headerTitle = headerLabel;
        headerPanel = findViewById(IdRes.header_panel);
        prevButton = findViewById(IdRes.prev_button);
        nextButton = findViewById(IdRes.next_button);
        defaultActionView = findViewById(IdRes.default_action_view);
        yearButton = findViewById(IdRes.year_button);
        searchButton = findViewById(IdRes.search_button);

        // POST_NOTIFICATIONS is requested on API levels from S_V2 up. registerForActivityResult is
        // called during onCreate, where the Activity Result API allows registration, and is
        // launched at once, so the system prompt appears over the first screen. The grant result
        // goes to onPermissionResult.
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NOTIFICATION_POLICY) != PackageManager.PERMISSION_GRANTED) {

            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(isGranted))
                    .launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }


        // The first screen marks the month tab and commits a MonthFragment onto the back stack.
        setIconsToday();

        MonthFragment fragment = new MonthFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(IdRes.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();


        // Each pattern carries its own trailing punctuation. "MMM, " gives for example "Sep, ",
        // and "dd " gives "05 " with a zero pad and a trailing space.
        final String monthName = (String) android.text.format.DateFormat.format("MMM, ", new Date());
        final String weekdayName = (String) android.text.format.DateFormat.format("EEEE", new Date()); // Tuesday

        final String dayOfMonth = (String) android.text.format.DateFormat.format("dd ", new Date()); // 20

        final String year = (String) android.text.format.DateFormat.format("yyyy", new Date()); // 2013

        // The header labels and both day number views show the current date, formatted once here
        // from the time of this onCreate.
        weekdayLabel.setText(weekdayName);
        dayLabel.setText(dayOfMonth);
        monthLabel.setText(monthName);
        yearLabel.setText(year);
        dayNumberLarge.setText(dayOfMonth);
        dayNumberText.setText(dayOfMonth);
        // Gravity.LEFT must match the drawer view's layout gravity, or DrawerLayout.openDrawer
        // throws IllegalArgumentException because it finds no drawer on that side.
        menuButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        menuIcon.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                ActionHelper.open(Fest_Cale_MainActivity.this, null);
            }
        });
        todayCard.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                MonthFragment fragObj = MonthFragment.newInstance();
                fragObj.refreshViewToToday();
            }
        });
        // Tapping the date marks the fourth tab and opens the spinner picker; a chosen date then
        // scrolls the month grid through onDateSelected.
        dateLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                setIconsDate();
                openDatePicker();

            }
        });
        settingsIcon.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {


            }
        });
        // The drawer closes right after startActivity returns; it does not wait for the country
        // list screen.
        countryRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                startActivity(new Intent(Fest_Cale_MainActivity.this, Fest_Cale_CountryListActivity.class));
                drawerLayout.closeDrawers();
            }
        });
        // weekStartRow shows the week start dialog by way of onNotesOpen and then closes the
        // drawer.
        weekStartRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {


                onNotesOpen();

                drawerLayout.closeDrawers();

            }
        });
        // Shares a plain text message that ends with this package's store listing. Any exception
        // from building or starting the chooser is swallowed, and the drawer closes either way.
        shareRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                try {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");
                    myIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(StringRes.share_subject));
                    myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(StringRes.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(myIntent, "choose one"));
                } catch (Exception e) {
                }
                drawerLayout.closeDrawers();


            }
        });
        // Opens the store listing through the market scheme first and falls back to the web page
        // when no app handles that scheme.
        rateRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                drawerLayout.closeDrawers();

            }
        });
        // Opens the privacy policy page with ACTION_VIEW and closes the drawer afterwards.
        privacyRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/2023/09/privacy-policy.html")));
                } catch (ActivityNotFoundException e) {
                    // No app opens web links; the drawer still closes.
                    e.printStackTrace();
                }
                drawerLayout.closeDrawers();

            }
        });
        // The drawer rows below each swap the container content, mark the matching tab, set the
        // header title, push onto the back stack and close the drawer. Going by the id note above,
        // monthMenuRow shows the month grid, noteRow shows notes and holidaysMenuRow shows
        // holidays.
        monthMenuRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                setIconsToday();
                titleLabel.setText("");
                MonthFragment fragment = new MonthFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                drawerLayout.closeDrawers();
            }
        });
        noteRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                setIconsNotes();
                // setText receives a resource id here, so TextView.setText(int) loads the string
                // instead of showing a number; the month view sets an empty title instead.
                titleLabel.setText(StringRes.notes_title);
                NoteFragment fragment = new NoteFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                drawerLayout.closeDrawers();
            }
        });
        holidaysMenuRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                setIconsHoliday();
                titleLabel.setText(StringRes.holidays_title);
                HolidayFragment fragment = new HolidayFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                drawerLayout.closeDrawers();
            }
        });
        // The bottom tab rows repeat the drawer rows' swaps but leave the drawer as it is.
        // notesRow, bound to mnu_holidays, opens notes and also sets openNotesFirst;
        // holidayTabRow, bound to mnu_notes, opens holidays.
        monthRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                setIconsToday();
                titleLabel.setText("");

                MonthFragment fragment = new MonthFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        notesRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                openNotesFirst = true;
                setIconsNotes();
                titleLabel.setText(StringRes.notes_title);
                NoteFragment fragment = new NoteFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        holidayTabRow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {

                setIconsHoliday();
                titleLabel.setText(StringRes.holidays_title);
                HolidayFragment fragment = new HolidayFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(IdRes.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // The app-open manager's static showing flag is reset on each create. A new manager is
        // built only when no app-open ad is held and the application instance exists; the instance
        // is not stored here, so any effect comes from its constructor.
        Fest_Cale_AppOpenManagerNew.isShowingAd = false;

        if (Fest_Cale_AppOpenManagerNew.appOpenAd == null && Fest_Cale_MyApplication.getInstance() != null) {
            new Fest_Cale_AppOpenManagerNew(Fest_Cale_MyApplication.getInstance());
        }

    }

    /**
     * Requests one native ad for adUnitId, with the content rating cap from AdConfig passed as
     * network extras. On success the top wrapper becomes visible and the ad is placed in
     * frameLayout; on failure the wrapper collapses to GONE.
     */
    public void loadTopNativeAd(FrameLayout frameLayout, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(Fest_Cale_MainActivity.this, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        topAdLayout.setVisibility(View.VISIBLE);
                        Log.e("google_ads--", "nativebanner_show");
                        // A new view is inflated for each loaded ad with a null parent, so the
                        // root's own layout_ attributes are ignored and the FrameLayout applies
                        // its default params when the view is added.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutRes.shimmer_native_ad_layout, null);

                        populateTopNativeAd(nativeAd, adView);

                        // Clearing the container first means repeated loads, such as the reload
                        // after a click, leave a single ad view in the slot instead of stacking
                        // views.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {

                    // Open, close and click events keep Fest_Cale_AppOpenManagerNew.isShowingAd in
                    // step: it is true while the ad's content is open or after a click, and false
                    // once the content closes.
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.e("google_ads--", "Small_Native_onAdclose");
                        Fest_Cale_AppOpenManagerNew.isShowingAd = false;

                    }

                    public void onAdOpened() {
                        super.onAdOpened();
                        Log.e("google_ads--", "Small_Native_onAdopen");
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;

                    }

                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("google_ads--", "Small_Native_onAdload");

                    }

                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        topAdLayout.setVisibility(View.GONE);
                        Log.e("google_ads--", "nativebanner_failed");
                    }

                    // A click starts a new request into topAdContainer, the field rather than the
                    // frameLayout parameter, so a fresh ad replaces the clicked one once it loads.
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.e("google_ads--", "Small_Native_onAdClicked");

                        loadTopNativeAd(topAdContainer, AdConfig.smallNativeUnitId);
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;

                    }
                }).build();
        Bundle extras = new Bundle();

        // max_ad_content_rating is the Mobile Ads network extra that caps the content rating of
        // served ads; its value comes from AdConfig.maxAdRating.
        extras.putString("max_ad_content_rating", AdConfig.maxAdRating);

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();


        adLoader.loadAd(adRequest);
    }

    /**
     * Builds a new bottom sheet on every call and points bottomAdLayout and bottomAdContainer at
     * that sheet's views; a touch outside the sheet cancels it.
     */
    public void showExitDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, StyleRes.DialogStyle);
        dialog.setContentView(LayoutRes.alert_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);

        TextView cancel = (TextView) dialog.findViewById(IdRes.cancel_action_layout);
        TextView exit = (TextView) dialog.findViewById(IdRes.ok_action_layout);

        bottomAdLayout = dialog.findViewById(IdRes.top_native_ad_exit_layout);
        bottomAdContainer = dialog.findViewById(IdRes.ad_native_exit_layout);


        // A native ad is requested only when exitNativeShowFlag is yes and the device is online.
        // With the flag off, the ad area is INVISIBLE and keeps its space in the sheet.
        if (AdConfig.exitNativeShowFlag.equals("yes")) {

            if (AdConfig.isNetworkConnected(this)) {

                loadBottomNativeAd(bottomAdContainer, AdConfig.smallNativeUnitId);
            }
        } else {
            bottomAdLayout.setVisibility(View.INVISIBLE);


        }


        // Exit dismisses the sheet, finishes every activity in this task with the same affinity,
        // then ends the process with System.exit(0), so nothing after it runs.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishAffinity();
                System.exit(0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * With the drawer open, back only closes it. super is never called, so back does not pop
     * entries added with addToBackStack and does not finish the activity. When the drawer is
     * closed it shows the rating dialog while the stored rateexit value is false, and the exit
     * sheet once it is true. The log line runs on every press.
     */
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT))
            drawerLayout.closeDrawers();
        else {

            SharedPreferences sharedPreferences = getSharedPreferences(RatingDialog.PREF_NAME, MODE_PRIVATE);
            Boolean rateshown = sharedPreferences.getBoolean("rateexit", false);
            if (rateshown) {
                showExitDialog();

            } else {

                RatingDialog ratingDialog = new RatingDialog(this);
                ratingDialog.show();

            }
        }
        Log.e("Calendar_Event--", "MainAct_OnBack");


    }

    /**
     * Mirrors loadTopNativeAd for the exit sheet, except that a failed load makes bottomAdLayout
     * INVISIBLE rather than GONE, and a click reloads into bottomAdContainer, which belongs to the
     * most recently built sheet.
     */
    public void loadBottomNativeAd(FrameLayout frameLayout, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(Fest_Cale_MainActivity.this, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bottomAdLayout.setVisibility(View.VISIBLE);
                        Log.e("google_ads--", "nativebanner_show");
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutRes.shimmer_native_ad_layout, null);

                        populateBottomNativeAd(nativeAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {

                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.e("google_ads--", "Small_Native_onAdclose");
                        Fest_Cale_AppOpenManagerNew.isShowingAd = false;

                    }

                    public void onAdOpened() {
                        super.onAdOpened();
                        Log.e("google_ads--", "Small_Native_onAdopen");
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;

                    }

                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("google_ads--", "Small_Native_onAdload");

                    }

                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        bottomAdLayout.setVisibility(View.INVISIBLE);
                        Log.e("google_ads--", "nativebanner_failed");
                    }

                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.e("google_ads--", "Small_Native_onAdClicked");

                        loadBottomNativeAd(bottomAdContainer, AdConfig.smallNativeUnitId);
                        Fest_Cale_AppOpenManagerNew.isShowingAd = true;

                    }
                }).build();
        Bundle extras = new Bundle();

        extras.putString("max_ad_content_rating", AdConfig.maxAdRating);

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();


        adLoader.loadAd(adRequest);
    }

    /**
     * Each of the four setIcons methods selects exactly one icon and resets the other three: icon
     * 1 for the month view, icon 2 for notes, icon 3 for holidays and icon 4 for the date picker.
     */
    public void setIconsToday() {

        navIcon1.setImageResource(DrawableRes.nav1_selected);
        navIcon2.setImageResource(DrawableRes.nav2_normal);
        navIcon3.setImageResource(DrawableRes.nav3_normal);
        navIcon4.setImageResource(DrawableRes.nav4_normal);
    }

    /**
     * Marks icon 4; in this class it is called only when the date layout is tapped.
     */
    public void setIconsDate() {

        navIcon1.setImageResource(DrawableRes.nav1_normal);
        navIcon2.setImageResource(DrawableRes.nav2_normal);
        navIcon3.setImageResource(DrawableRes.nav3_normal);
        navIcon4.setImageResource(DrawableRes.nav4_selected);
    }

    public void setIconsHoliday() {

        navIcon1.setImageResource(DrawableRes.nav1_normal);
        navIcon2.setImageResource(DrawableRes.nav2_normal);
        navIcon3.setImageResource(DrawableRes.nav3_selected);
        navIcon4.setImageResource(DrawableRes.nav4_normal);

    }

    public void setIconsNotes() {

        navIcon1.setImageResource(DrawableRes.nav1_normal);
        navIcon2.setImageResource(DrawableRes.nav2_selected);
        navIcon3.setImageResource(DrawableRes.nav3_normal);
        navIcon4.setImageResource(DrawableRes.nav4_normal);
    }

    /**
     * Index 0 stores Calendar.MONDAY and index 1 stores Calendar.SUNDAY. These follow the order of
     * the options array in showChoiceDialog, so both must change together. Any other index stores
     * nothing, yet showFragment still runs.
     */
    public void saveChoice(DialogInterface dialog, int item) {

        if (item == 0) {

            // Calendar here is android.icu.util.Calendar; its MONDAY and SUNDAY constants are the
            // values handed to SettingsStore.
            SettingsStore.getInstance().setWeekStart(getApplicationContext(), Calendar.MONDAY);
        } else if (item == 1) {

            SettingsStore.getInstance().setWeekStart(getApplicationContext(), Calendar.SUNDAY);
        }
        showFragment(IdRes.mnu_week_start);

    }

    /**
     * The spinner picker reports months from 0, as CalendarDay.from takes them. MonthFragment.calendarView is a
     * static field read here, so it must already be set or this throws.
     */
    public void onDateSelected(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Passing true makes MaterialCalendarView scroll smoothly to the chosen date's month
        // instead of jumping there.
        MonthFragment.calendarView.setCurrentDate(CalendarDay.from(year, monthOfYear, dayOfMonth), true);

    }

    /**
     * Opens the spinner date picker at today's date with the day spinner hidden; the values the
     * user confirms reach onDateSelected through the callback.
     */
    public void openDatePicker() {

        // android.icu.util.Calendar needs API level 24 or newer; its YEAR, MONTH and DAY_OF_MONTH
        // fields read the same way as java.util.Calendar's.
        Calendar calendar = Calendar.getInstance();

        // Kept 0-based, as Calendar.MONTH returns it.
        int currentMonth = calendar.get(Calendar.MONTH);

        // The selectable range is bounded by fixed calendar dates in minDate and maxDate, so it
        // does not move along with the current year.
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        onDateSelected(view, year, monthOfYear, dayOfMonth);


                    }
                })
                .spinnerTheme(StyleRes.DatePickerStyle)
                .showTitle(true)
                .showDaySpinner(false)
                .defaultDate(calendar.get(Calendar.YEAR), currentMonth, calendar.get(Calendar.DAY_OF_MONTH))
                .maxDate(2025, Calendar.DECEMBER, 31)
                .minDate(2023, Calendar.JANUARY, 1);
        builder.build().show();

    }
}
