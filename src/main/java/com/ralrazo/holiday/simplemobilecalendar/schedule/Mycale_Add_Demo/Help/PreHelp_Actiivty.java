/*
 * A three-page help walkthrough shown with a swipeable pager. onCreate inflates the layout and
 * finds the back label, the indicator dots and the next label, then calls bindViews and
 * setupPager, which fills the pager with three HelpPageFragment instances. A page-change listener
 * keeps currentPage in step with the pager and repaints the dots and the next label. The next
 * container's click reads currentPage to either move forward or start
 * Fest_Cale_LanguageSelectActivity, and back navigation also starts that activity. Each lifecycle
 * callback logs a named analytics event.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Mycale_Language.Fest_Cale_LanguageSelectActivity;

import java.util.ArrayList;
import java.util.List;

import app.festivals.ColorRes;
import app.festivals.DrawableRes;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

import pages.HelpPageFragment;

public class PreHelp_Actiivty extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so other classes can read it without an instance; onCreate sets it to true.
     */
    public static boolean created = false;

    private LinearLayout nextContainer;

    private PreHelpPagerAdapter pagerAdapter;
    private ViewPager viewPager;


    private HelpPageFragment firstFragment = null;
    private HelpPageFragment secondFragment = null;
    private HelpPageFragment thirdFragment = null;
    /**
     * Zero-based index of the shown page, 0 to 2. onPageSelected writes it and the next click
     * handler reads it to choose between advancing and leaving.
     */
    private int currentPage = 0;
    private int savedPage = 0;
    String currentLang;
    TextView backText;
    ImageView dotFirst;
    ImageView dotSecond;
    ImageView dotThird;
    ImageView dotFourth;
    TextView nextText;

    /**
     * Each fragment is created only when its field is null, so a repeat call reuses the existing
     * instances. A fresh adapter is built on every call, so it ends up holding exactly three
     * pages.
     */
    private void setupPager() {

        this.pagerAdapter = new PreHelpPagerAdapter(getSupportFragmentManager());
        if (this.firstFragment == null) {
            this.firstFragment = new HelpPageFragment();
            Bundle bundle = new Bundle();
            // The "int_data" argument gives each fragment its page index. The values 0, 1 and 2
            // match the positions the adapter assigns below.
            bundle.putInt("int_data", 0);
            this.firstFragment.setArguments(bundle);
        }

        if (this.secondFragment == null) {
            this.secondFragment = new HelpPageFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("int_data", 1);
            this.secondFragment.setArguments(bundle2);
        }

        if (this.thirdFragment == null) {
            this.thirdFragment = new HelpPageFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("int_data", 2);
            this.thirdFragment.setArguments(bundle3);
        }



        // The call order fixes the pager positions: first is position 0. The titles are simply
        // those indices as strings.
        this.pagerAdapter.addFragment(this.firstFragment, "0");
        this.pagerAdapter.addFragment(this.secondFragment, "1");
        this.pagerAdapter.addFragment(this.thirdFragment, "2");
        this.viewPager.setCurrentItem(0);
        currentPage = 0;
        // Keeps one page on each side of the current page alive when it is off screen.
        this.viewPager.setOffscreenPageLimit(1);

        this.viewPager.setAdapter(this.pagerAdapter);
        this.pagerAdapter.notifyDataSetChanged();
        this.viewPager.setAdapter(this.pagerAdapter);

    }

    /**
     * Must run before setupPager, because setupPager dereferences viewPager.
     */
    private void bindViews() {
        this.viewPager = (ViewPager) findViewById(IdRes.helpViewPager);
        this.nextContainer = (LinearLayout) findViewById(IdRes.nextLayout);
    }

    /**
     * super runs first and by default finishes this activity. The language activity is then
     * started and the event is logged.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Fest_Cale_LanguageSelectActivity.class));
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onBackPressed", new Bundle());
    }

    public void onClick(View view) {

    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(LayoutRes.activityPreHelp);
        created = true;
         nextText = findViewById(IdRes.nextText);
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onCreate", new Bundle());

        backText = findViewById(IdRes.backText);
        dotFirst = findViewById(IdRes.dotOne);
        dotSecond = findViewById(IdRes.dotTwo);
        dotThird = findViewById(IdRes.dotThree);
        dotFourth = findViewById(IdRes.dotFour);

        // Tapping backText goes through onBackPressed, so it gets the same navigation and logging
        // as the system back button.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        bindViews();
        setupPager();
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            // Highlights the indicator dot of the selected page
            @Override
            public void onPageSelected(int i) {
                // Stored before the repaint so the next click handler sees the new page. Only
                // indices 0 to 2 change the dots.
                currentPage = i;
                if (i == 0) {
                    dotFirst.setImageResource(DrawableRes.dotSelected);
                    dotFirst.setColorFilter(getResources().getColor(ColorRes.selectedDot));
                    dotSecond.setImageResource(DrawableRes.dotUnselected);
                    dotSecond.setColorFilter(getResources().getColor(ColorRes.unselectedDot));
                    dotThird.setImageResource(DrawableRes.dotUnselected);
                    dotThird.setColorFilter(getResources().getColor(ColorRes.unselectedDot));
                } else if (i == 1) {
                    dotFirst.setImageResource(DrawableRes.dotUnselected);
                    dotFirst.setColorFilter(getResources().getColor(ColorRes.unselectedDot));
                    dotSecond.setImageResource(DrawableRes.dotSelected);
                    dotSecond.setColorFilter(getResources().getColor(ColorRes.selectedDot));
                    dotThird.setImageResource(DrawableRes.dotUnselected);
                    dotThird.setColorFilter(getResources().getColor(ColorRes.unselectedDot));
                } else if (i == 2) {
                    dotFirst.setImageResource(DrawableRes.dotUnselected);
                    dotFirst.setColorFilter(getResources().getColor(ColorRes.unselectedDot));
                    dotSecond.setImageResource(DrawableRes.dotUnselected);
                    dotSecond.setColorFilter(getResources().getColor(ColorRes.unselectedDot));
                    dotThird.setImageResource(DrawableRes.dotSelected);
                    dotThird.setColorFilter(getResources().getColor(ColorRes.selectedDot));
                }
                // "Done" on the last page matches the click handler, which leaves instead of
                // advancing when currentPage is 2.
                if (i==2)
                {
                    nextText.setText("Done");
                }
                else {
                    nextText.setText("Next");

                }

            }
        });
        this.nextContainer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // For example, on page 1 a tap sets item 2. onPageSelected then sets currentPage
                // to 2 and the label to "Done", so the next tap starts the language activity. This
                // activity is not finished here.
                if (currentPage == 2) {
                    startActivity(new Intent(PreHelp_Actiivty.this, Fest_Cale_LanguageSelectActivity.class));

                } else {
                    nextText.setText("Next");

                    viewPager.setCurrentItem(currentPage + 1);

                }
            }
        });
        // Read after setup. It is null when the launching intent carries no "currentLang" extra.
        currentLang = getIntent().getStringExtra("currentLang");
    }

    /**
     * Keeps fragments and titles in two parallel lists, and addFragment appends to both together,
     * so index i refers to the same page in each. The page count is the size of the fragment list.
     */
    public static class PreHelpPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public PreHelpPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public int getItemPosition(Object obj) {
            // Delegates to the default, which reports every item as unchanged, so
            // notifyDataSetChanged does not recreate existing pages.
            return super.getItemPosition(obj);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Like getItem, this throws IndexOutOfBoundsException for any index outside the pages
            // added.
            return this.titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }

    /**
     * This and the callbacks below each call super first, then log their own event name with an
     * empty Bundle.
     */
    protected void onDestroy() {
        super.onDestroy();
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onDestroy", new Bundle());
    }

    protected void onPause() {
        super.onPause();
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onPause", new Bundle());
    }

    protected void onResume() {
        super.onResume();
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onResume", new Bundle());
    }

    protected void onStart() {
        super.onStart();
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onStart", new Bundle());
    }

    protected void onStop() {
        super.onStop();
        Fest_Cale_MyApplication.analytics.logEvent("VD_BrowserHelpActivity_onStop", new Bundle());
    }
}
