/*
 * Lists the countries whose holidays can be picked and lets the user narrow that list by typing.
 * onCreate builds one HolidayItem per entry in the country names array, pairing each name with the
 * flag at the same index. It hands that full list to a HolidayAdapter behind a RecyclerView. Each
 * edit of the search box replaces the adapter's items with a filtered copy, so the full list
 * itself is never changed. The header shows the country saved in shared preferences. Leaving the
 * screen hides the keyboard, and pressing back also logs an analytics event and asks AdManager for
 * an interstitial.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdManager;
import app.festivals.ArrayRes;
import app.festivals.DrawableRes;
import app.festivals.HolidayAdapter;
import app.festivals.HolidayItem;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

public class Fest_Cale_CountryListActivity extends AppCompatActivity {

    RecyclerView countryList;
    private HolidayAdapter adapter;
    EditText searchBox;
    /**
     * Full, unfiltered list of HolidayItems, built once in onCreate; every search filters from
     * this list, and the adapter is created over it.
     */
    ArrayList countries;
    List countryNames;
    ImageView backButton;
    /**
     * Instance fields, so a finished screen's views are not kept after it is gone.
     */
    public ImageView flagImage;
    public TextView countryText;

    public FrameLayout adFrame;
    // Flag drawables in the same order as the country names array
    int flagIds[] = {DrawableRes.flag_0, DrawableRes.flag_1, DrawableRes.flag_2, DrawableRes.flag_3,
            DrawableRes.flag_4, DrawableRes.flag_5, DrawableRes.flag_6,
            DrawableRes.flag_7, DrawableRes.flag_8, DrawableRes.flag_9,
            DrawableRes.flag_10, DrawableRes.flag_11, DrawableRes.flag_12,
            DrawableRes.flag_13, DrawableRes.flag_14, DrawableRes.flag_15,
            DrawableRes.flag_16, DrawableRes.flag_17, DrawableRes.flag_18,
            DrawableRes.flag_19, DrawableRes.flag_20, DrawableRes.flag_21,
            DrawableRes.flag_22, DrawableRes.flag_23, DrawableRes.flag_24,
            DrawableRes.flag_25, DrawableRes.flag_26, DrawableRes.flag_27,
            DrawableRes.flag_28, DrawableRes.flag_29, DrawableRes.flag_30,
            DrawableRes.flag_31, DrawableRes.flag_32, DrawableRes.flag_33,
            DrawableRes.flag_34, DrawableRes.flag_35, DrawableRes.flag_36,
            DrawableRes.flag_37, DrawableRes.flag_38, DrawableRes.flag_39,
            DrawableRes.flag_40, DrawableRes.flag_41, DrawableRes.flag_42,
            DrawableRes.flag_43, DrawableRes.flag_44, DrawableRes.flag_45,
            DrawableRes.flag_46, DrawableRes.flag_47, DrawableRes.flag_48,
            DrawableRes.flag_49, DrawableRes.flag_50, DrawableRes.flag_51,
            DrawableRes.flag_52, DrawableRes.flag_53, DrawableRes.flag_54,
            DrawableRes.flag_55, DrawableRes.flag_56, DrawableRes.flag_57,
            DrawableRes.flag_58, DrawableRes.flag_59, DrawableRes.flag_60,
            DrawableRes.flag_61, DrawableRes.flag_62
    };

    @Override
    protected void onStart() {
        super.onStart();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_CountryListActivity_onStart", new Bundle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden each time the screen leaves the foreground, not only when back is
        // pressed.
        hideKeyboard();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_CountryListActivity_onPause", new Bundle());
    }
   @Override
    protected void onResume() {
        super.onResume();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_CountryListActivity_onResume", new Bundle());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_CountryListActivity_onStop", new Bundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_CountryListActivity_onDestroy", new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status-bar icons, which suits a light background behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(LayoutRes.activity_country_list);
        backButton = findViewById(IdRes.back_button);
        searchBox = findViewById(IdRes.search_box);
        flagImage = findViewById(IdRes.country_flag);
        countryText = findViewById(IdRes.country_name);

        // When nothing is stored under "countryp" and "countryp_flag", the header falls back to
        // "India" and the flag at index 22. The stored flag is used directly as a drawable
        // resource id.
        SharedPreferences prefs = getSharedPreferences(HolidayAdapter.PREF_NAME, MODE_PRIVATE);
        String countrypname = prefs.getString("countryp", "India");
        int countrypflag = prefs.getInt("countryp_flag", flagIds[22]);

        countryText.setText(countrypname);
        flagImage.setImageResource(countrypflag);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed logs the event and shows the interstitial itself.
                Fest_Cale_CountryListActivity.this.onBackPressed();
            }
        });

        adFrame = findViewById(IdRes.ad_frame);
        Log.e("CountryListAct", "Google_native_banner::oncreate::: ");

        // Arrays.asList returns a fixed-size list backed by the resource array; it is only read
        // here.
        countryNames = Arrays.asList(getResources().getStringArray(ArrayRes.country_names));

        countries = new ArrayList<>();

        // Index i links name i to flag i, so the two arrays must stay in the same order.
        for (int i = 0; i < countryNames.size(); i++) {
            countries.add(new HolidayItem((String) countryNames.get(i), flagIds[i]));
        }

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change to the text scans all countries again, and this runs before the
                // space check, so its result is thrown away for queries that begin with a space.
                ArrayList mList = filterList(countries, String.valueOf(charSequence));
                // Queries starting with a space leave the list unchanged
                if (String.valueOf(charSequence).startsWith(" ")) {
                    return;
                }
                // The adapter is created only at the end of onCreate, so this callback depends on
                // text changes coming after that. setItems gets a new list, which leaves countries
                // untouched.
                adapter.setItems(mList);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        countryList = findViewById(IdRes.country_list);
        // Item changes will not change the RecyclerView's own size, so it can skip measuring
        // itself again when the filtered items are swapped in.
        countryList.setHasFixedSize(true);
        countryList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HolidayAdapter(countries, this);
        countryList.setAdapter(adapter);
    }

    // Returns the items whose name contains the query, ignoring case
    public ArrayList filterList(ArrayList<HolidayItem> items, String query) {
        // Example: "In" becomes "in", which matches "India" because "india" contains it. An empty
        // query matches every item, since contains("") is true, so clearing the box brings back
        // the full list.
        query = query.toLowerCase().trim();
        final ArrayList filteredList = new ArrayList();
        for (HolidayItem model : items)
            try {
                final String text = model.getName().toLowerCase().trim();
                if (text != null)
                    if (text.contains(query))
                        filteredList.add(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return filteredList;
    }

    public void hideKeyboard() {
        // Closes whatever soft keyboard is open for this window, using the search box's token;
        // flag 0 means no extra conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // The screen is marked finishing before the back handling, so the analytics event and the
        // interstitial request run with an activity that is already closing.
        finish();
        super.onBackPressed();
        hideKeyboard();
       Fest_Cale_MyApplication.analytics.logEvent("Fest_C_CountryListActivity_onBackPressed", new Bundle());
        AdManager.showInterstitial(Fest_Cale_CountryListActivity.this, "Fest_C_CountryListActivity");

    }

}
