/*
 * Shows a list of festival entries for one country, read through FestivalDao, with year and
 * country spinners and a tab strip tied to a view pager. onCreateView reads the stored country
 * into the main activity's static countryName and loads that country's 2024 list. It then switches
 * the activity's shared toolbar buttons so only the year button shows, and fills both spinners.
 * The year button opens a dialog, and the chosen year reloads the list for the same country. Each
 * view creation also logs an analytics event and requests an interstitial ad.
 */
package app.holiday.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.ads.AdManager;
import app.festivals.ArrayRes;
import app.festivals.EventAdapter;
import app.festivals.FestivalDao;
import app.festivals.HolidayAdapter;
import app.festivals.IdRes;
import app.festivals.LayoutRes;
import app.festivals.MenuRes;
import app.festivals.StringRes;
import app.settings.SettingsStore;

public class HolidayFragment extends Fragment {

    RecyclerView holidayList;
    Toolbar toolbar;
    /**
     * Current calendar year as text, for example "2024". It is matched by equals against the
     * entries of years to preselect the pager page and spinner item.
     */
    String selectedYear;
    TabLayout tabLayout;
    ViewPager viewPager;
    Spinner yearSpinner, countrySpinner;
    TextView headerText;
    /**
     * Each query replaces this reference and a new EventAdapter is built from it; the initial
     * empty list is never shown.
     */
    ArrayList holidays = new ArrayList<>();
    ArrayList years = new ArrayList<>();
    List countries = new ArrayList<>();
    public HolidayFragment instance;
    private SharedPreferences prefs;

    public static HolidayFragment newInstance() {
        return new HolidayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the host would not call onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fest_cale_fragment_holiday, container, false);

        holidayList = view.findViewById(IdRes.holiday_list);
        toolbar = view.findViewById(IdRes.toolbar);
        headerText = view.findViewById(IdRes.headerText);
        setupToolbar();

        SettingsStore.getInstance().setCurrentPage(getActivity(), 3);
        FestivalDao dataSource = new FestivalDao(getContext());
        // Opened once here and read twice in this method, for the holiday list and for the year
        // list.
        dataSource.open();
        prefs = getActivity().getSharedPreferences(HolidayAdapter.PREF_NAME, Context.MODE_PRIVATE);
        // Writes into the activity's static countryName, which the year dialog later reads; with
        // no stored value the default "India" is used.
        Fest_Cale_MainActivity.countryName = prefs.getString("countryp", "India");
        // The first list comes from the 2024 query whatever the current year, before selectedYear
        // is computed.
        holidays = dataSource.getFestivalsIn2024(Fest_Cale_MainActivity.countryName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        holidayList.setLayoutManager(linearLayoutManager);

        EventAdapter eventAdapter = new EventAdapter(getContext(), holidays);

        holidayList.setAdapter(eventAdapter);

        // These three views are static fields of the main activity, shared by every screen. This
        // one shows only the year button, while NoteFragment shows only the search button.
        Fest_Cale_MainActivity.defaultActionView.setVisibility(View.GONE);
        Fest_Cale_MainActivity.yearButton.setVisibility(View.VISIBLE);
        Fest_Cale_MainActivity.searchButton.setVisibility(View.GONE);

        // Replaced on each view creation, so clicks reach the fragment whose view was created
        // last.
        Fest_Cale_MainActivity.yearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearDialog();
            }
        });

        selectedYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        yearSpinner = view.findViewById(IdRes.year_spinner);
        countrySpinner = view.findViewById(IdRes.country_spinner);
        years = dataSource.getYears();
        ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(), LayoutRes.fest_cale_spinner_item, years);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(aa); // Set Year Adapter
        // Kept as a list for the index search below. The country adapter builds its own list from
        // the same array, so both share positions.
        countries =  Arrays.asList(getResources().getStringArray(ArrayRes.countries));

        prefs = getActivity().getSharedPreferences(HolidayAdapter.PREF_NAME, Context.MODE_PRIVATE);
        Fest_Cale_MainActivity.countryName = prefs.getString("countryp", "India");

        ArrayAdapter<String> aa2 = new ArrayAdapter<String>(getContext(), LayoutRes.fest_cale_spinner_item, Arrays.asList(getResources().getStringArray(ArrayRes.countries)));
        aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(aa2); // Set Country Adapter
        // Selects the position whose text equals the stored country. The loop does not stop at a
        // match, so with duplicate names the last one wins; with no match the spinner keeps its
        // default selection.
        for (int i=0; i < countries.size(); i++){
            if(countries.get(i).equals(Fest_Cale_MainActivity.countryName)){
                countrySpinner.setSelection(i);
            }
        }

        // Any exception while wiring the tabs, pager and spinners is printed and swallowed, so the
        // analytics event and ad request below still run and the view is returned.
        try{
            // Reassigned on every view creation. It is an instance field, so it does not keep this
            // fragment reachable once the fragment is gone.
            instance = this;
            tabLayout = view.findViewById(IdRes.tabLayout);
            viewPager = view.findViewById(IdRes.viewPager);
            // The true argument makes the tabs rebuild when the pager's adapter changes.
            tabLayout.setupWithViewPager(viewPager, true);
            // Set This Year As The Default Selected Year On Fragment Load
            for(int i = 0; i < years.size(); i++){
                // For example, with years ["2023", "2024", "2025"] and selectedYear "2024", index
                // 1 goes to both the pager and the spinner; elements that are not equal Strings
                // never match.
                if(years.get(i).equals(selectedYear)){
                    viewPager.setCurrentItem(i, true);
                    yearSpinner.setSelection(i);
                }
            }

            yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        // An empty bundle is sent, so only the event name is recorded.
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_HolidayFragment", bundle);

        AdManager.showInterstitial(getActivity(), "Fest_Cale_HolidayFragment");

        return view;
    }

    private void setupToolbar() {
        // The cast fails if the host is not an AppCompatActivity; a null host, as when the
        // fragment is detached, is skipped.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);

            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                activity.setTitle(getString(StringRes.title_holidays));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

         // Reports only the country item as handled, with no action taken; every other item
         // returns false so other handlers can take it.
         return id == IdRes.action_select_country;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuRes.menu_holiday, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void showYearDialog() {
        // The dialog offers these three fixed years; the clicked index picks the matching query in
        // the switch below.
        final String yearsString[] = {String.valueOf(2023), String.valueOf(2024), String.valueOf(2025)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(StringRes.action_select_years));
        builder.setItems(yearsString, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The 'which' argument contains the index position
                // of the selected item
                EventAdapter adapter;
                // Index 0, 1 and 2 map to the 2023, 2024 and 2025 queries. Each branch opens a new
                // FestivalDao, queries with the static countryName, and installs a new layout
                // manager and adapter on the same list. There is no default branch because the
                // dialog has only three items.
                switch (which) {
                    case 0:
                        FestivalDao dataSource1 = new FestivalDao(getContext());
                        dataSource1.open();
                        holidays = dataSource1.getFestivalsIn2023(Fest_Cale_MainActivity.countryName);
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());

                        holidayList.setLayoutManager(linearLayoutManager1);

                        adapter = new EventAdapter(getContext(), holidays);

                        holidayList.setAdapter(adapter);

                        break;
                    case 1:
                        FestivalDao dataSource2 = new FestivalDao(getContext());
                        dataSource2.open();
                        holidays = dataSource2.getFestivalsIn2024(Fest_Cale_MainActivity.countryName);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());

                        holidayList.setLayoutManager(linearLayoutManager2);

                        adapter = new EventAdapter(getContext(), holidays);

                        holidayList.setAdapter(adapter);

                        break;
                    case 2:
                        FestivalDao dataSource3 = new FestivalDao(getContext());
                        dataSource3.open();
                        holidays = dataSource3.getFestivalsIn2025(Fest_Cale_MainActivity.countryName);
                        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());

                        holidayList.setLayoutManager(linearLayoutManager3);

                        adapter = new EventAdapter(getContext(), holidays);

                        holidayList.setAdapter(adapter);

                        break;
                    }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
