/*
 * Runs the month screen of the calendar: a MaterialCalendarView limited to 2023 through 2025, a
 * list of that month's festivals for the saved country, and a panel of the user's notes for the
 * displayed month. onCreateView opens FestivalDao, copies the "countryp" preference into
 * Fest_Cale_MainActivity.countryName, fills the shared header in Fest_Cale_MainActivity, and
 * starts two background tasks that turn festival date strings into red day markers. onMonthChanged
 * repeats the festival query and marking for the newly shown month and re-filters the note panel.
 * Notes arrive from NoteViewModel's LiveData through observeNotes into updateNotes, which copies
 * them, marks their days with a single EventDecorator off the main thread, and filters them into
 * the bottom list. Menu items lead to the static callbacks set by attachCallbacks, to a spinner
 * date picker, and to a theme switch that recreates the activity.
 */
package app.holiday.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.festivals.EventAdapter;
import app.festivals.FestivalDao;
import app.festivals.FestivalEntry;
import app.festivals.HolidayAdapter;
import app.festivals.WeekDayLabels;
import app.festivals.ColorRes;
import app.festivals.DrawableRes;
import app.festivals.IdRes;
import app.festivals.LayoutRes;
import app.festivals.MenuRes;
import app.festivals.StringRes;
import app.festivals.StyleRes;
import note.data.Note;
import app.viewmodel.NoteViewModel;
import decorators.ColorDecorator;
import decorators.DrawableDecorator;
import decorators.EventDecorator;
import app.settings.SettingsStore;
import app.actions.ActionHelper;
import helpers.DateFormatUtils;
import about.AboutHelper;

/**
 * The calendar's date and month listeners are pointed at this fragment in setupCalendar. The three
 * ViewPager.OnPageChangeListener methods have empty bodies here.
 */
public class MonthFragment extends Fragment implements OnDateSelectedListener, OnMonthChangedListener, ViewPager.OnPageChangeListener {
    /**
     * Static, so every instance of this fragment and every task of this file reads the view stored
     * by the most recent onCreateView, whichever instance ran it.
     */
    public static MaterialCalendarView calendarView;
    /**
     * Left null until refreshNoteList first runs and creates it. After that the same adapter is
     * reused and only its items are swapped with setItems, which lets setupRecyclerViews put it on
     * a new note list when the view is rebuilt.
     */
    private app.agenda.list.EventAdapter noteAdapter;
    /**
     * This raw list is assigned on the main thread only, by onCreateView and onMonthChanged, so it
     * holds the last month queried there. The background tasks keep their own lists.
     */
    ArrayList events = new ArrayList();
    /**
     * Opened in onCreateView before any query. The main thread uses it for the festival list, and
     * both background tasks use it from pool threads.
     */
    public FestivalDao holidayRepository;
    /**
     * Obtained in observeNotes and scoped to this fragment, so repeated view creations of the same
     * fragment get the same instance.
     */
    private NoteViewModel viewModel;
    /**
     * festivalList gets a new EventAdapter for every month dispatch. noteList keeps the single
     * noteAdapter.
     */
    RecyclerView noteList,festivalList;
    /**
     * notePanel is hidden by refreshNoteList and shown again only when the displayed month has at
     * least one note.
     */
    LinearLayout topPanel, notePanel;
    /**
     * The one set of note markers currently on the calendar, replaced by each NoteDecorateTask
     * when it finishes.
     */
    private EventDecorator noteDecorator;
    /**
     * Counts calls to showLastUpdatedToast. It lives only in this instance and restarts at 0 in a
     * new fragment.
     */
    private int toastCounter;
    Toolbar toolbar;
    TextView titleText, subtitleText;
    /**
     * Assigned in onCreateOptionsMenu. Its title reflects the dark-theme setting at the time the
     * menu was inflated.
     */
    MenuItem themeMenuItem;
    private int monthIndex;
    private String selectedCountry = "";
    public DrawableDecorator todayDecorator;
    /**
     * Static, and set only by attachCallbacks. The add-note and open-notes menu items call into
     * it, so attachCallbacks must run before either is picked, otherwise the call throws
     * NullPointerException.
     */
    public static MonthCallbacks callbacks;
    /**
     * Set in onCreateView from the file named by HolidayAdapter.PREF_NAME. It is read there for
     * the "countryp" key.
     */
    private SharedPreferences prefs;
    /**
     * updateNotes swaps in a new copy instead of changing this list in place, so a NoteDecorateTask
     * still running keeps reading the list it started with. refreshNoteList reads the current one.
     */
    private List notes = new ArrayList<>();
    /**
     * Implemented by the hosting activity, which attachCallbacks casts to this type. onNoteAdd and
     * onNotesOpen are called from the options menu.
     */
    public interface MonthCallbacks {
        void onNotesOpen();
        void onNoteAdd();
    }

    /**
     * Takes no arguments and sets no state. Everything is built later in onCreate and
     * onCreateView.
     */
    public static MonthFragment newInstance() {
        return new MonthFragment();
    }

    /** The calendar view's day for a date (its months count from zero). */
    private static CalendarDay calendarDay(LocalDate date) {
        // For example, LocalDate 2024-03-15 gives getMonthValue() 3, so the call is
        // CalendarDay.from(2024, 2, 15).
        return CalendarDay.from(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The theme item has to be looked up after inflation. Its title then follows the stored
        // dark-theme flag, and after the theme toggle calls recreate() the menu is built again
        // with the new title.
        inflater.inflate(MenuRes.menu_month, menu);
        themeMenuItem = menu.findItem(IdRes.action_theme);
        if (SettingsStore.getInstance().isDarkTheme(getActivity())) {
            themeMenuItem.setTitle(getString(StringRes.theme_dark_enabled));
        } else {
            themeMenuItem.setTitle(getString(StringRes.theme_dark_disabled));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View main = inflater.inflate(LayoutRes.fragment_month, container, false);
        calendarView = (MaterialCalendarView) main.findViewById(IdRes.calendar_view);
        noteList = (RecyclerView) main.findViewById(IdRes.note_list);
        titleText = (TextView) main.findViewById(IdRes.title_text);
        festivalList = main.findViewById(IdRes.festival_list);
        topPanel = (LinearLayout) main.findViewById(IdRes.top_panel);
        subtitleText = (TextView) main.findViewById(IdRes.subtitle_text);
        // The toolbar becomes the activity's support action bar on the next line, which is where
        // this fragment's options menu appears. The cast there requires the host to be an
        // AppCompatActivity, or it throws ClassCastException.
        toolbar = (Toolbar) main.findViewById(IdRes.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        notePanel = (LinearLayout) main.findViewById(IdRes.note_panel);

        // festival data only covers 2023 to 2025
        calendarView.state()
                .edit()
                .setMinimumDate(CalendarDay.from(2023, 0, 1))
                .setMaximumDate(CalendarDay.from(2025, 11, 31))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        // The repository is created per view and opened before the tasks and the month dispatch
        // below, since all of them query it.
        holidayRepository = new FestivalDao(getContext());
        holidayRepository.open();
        // MODE_PRIVATE keeps the preference file readable only by this app.
        prefs = getActivity().getSharedPreferences(HolidayAdapter.PREF_NAME, Context.MODE_PRIVATE);
        // The value goes into a static field of Fest_Cale_MainActivity. Every festival query in
        // this file passes that field, and the background tasks read it when they run, so a later
        // change is seen by a task that has not reached its query yet.
        Fest_Cale_MainActivity.countryName = prefs.getString("countryp", "India");

        // This is the month the calendar shows when the view is built, before any user navigation.
        CalendarDay month=calendarView.getCurrentDate();
        // Month.of takes a one-based month, hence the + 1. Its text is the enum constant name, so
        // CalendarDay month 2 gives Month.of(3) and the text "MARCH".
        String monthname=String.valueOf(Month.of(month.getMonth() + 1));
        Log.d("MonthFragment", "onCreateView: "+monthname);
        // With the example above and the year 2024, the shared header reads "MARCH 2024".
        Fest_Cale_MainActivity.headerTitle.setText(monthname + " " + (calendarView.getCurrentDate().getYear()));


        // The shared header stays visible on this screen, while its previous and next buttons are
        // hidden.
        Fest_Cale_MainActivity.headerPanel.setVisibility(View.VISIBLE);
        Fest_Cale_MainActivity.prevButton.setVisibility(View.GONE);
        Fest_Cale_MainActivity.nextButton.setVisibility(View.GONE);

        // Only a NullPointerException raised while creating or starting the task is caught here,
        // and it is dropped. Exceptions thrown later inside doInBackground happen on a pool thread
        // and do not pass through this try.
        try {
            // Tasks run on AsyncTask's shared pool, whose idle threads end. This task and
            // LoadMonthEventsTask below therefore run side by side and may finish in either order,
            // and each adds its own decorator when it is done.
            new LoadCurrentMonthEventsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (NullPointerException e) {
        }


        // The lists get their layout managers first, so the month dispatch below and the first
        // note update can set adapters on ready lists.
        setupRecyclerViews();
        setupCalendar();
        // LiveData delivers to this observer only once the view's lifecycle is started, so the
        // first updateNotes call comes after this method returns and finds notePanel and noteList
        // assigned.
        observeNotes();
        if (getActivity() != null) {
            // The current page is saved as 1, and this is skipped when the fragment has no
            // activity.
            SettingsStore.getInstance().setCurrentPage(getActivity(), 1);
        }


        // year1 and the one-based month1 drive the dispatch below. For example, CalendarDay month
        // 0 of 2024 gives month1 1 and takes the January 2024 branch.
        int year1=month.getYear();
        int month1=month.getMonth() + 1;

        // The task keeps this CalendarDay from its constructor, so later month changes do not
        // alter which month it marks.
        new LoadMonthEventsTask(month).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // The country is read once here, so every branch below uses the same value even if the
        // static field changes meanwhile.
        String country = Fest_Cale_MainActivity.countryName;

        Log.d("MonthFragment", "onMonthChanged: " + monthIndex);
        // This is the same year and month dispatch as in onMonthChanged and in LoadMonthEventsTask,
        // so a repository method that is added or renamed has to be changed in all three places. A
        // year or month that matches no branch leaves both events and the festival list's adapter
        // as they were.
        if (year1 == 2023) {
            if (month1 == 1) {
                // Each branch runs its query on the main thread, stores the result in events, and
                // sets a brand new EventAdapter. The previous adapter of the festival list is
                // replaced, not updated.
                events = holidayRepository.getJanuary2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 2) {
                events = holidayRepository.getFebruary2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==3) {
                events = holidayRepository.getMarch2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 4) {
                events = holidayRepository.getApril2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 5) {
                events = holidayRepository.getMay2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 6) {
                events = holidayRepository.getJune2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 7) {
                events = holidayRepository.getJuly2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 8) {
                events = holidayRepository.getAugust2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 9) {
                events = holidayRepository.getSeptember2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 10) {
                events = holidayRepository.getOctober2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 11) {
                events = holidayRepository.getNovember2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==12) {
                events = holidayRepository.getDecember2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            }
        } else if (year1 == 2024) {

            // The 2024 branches repeat the 2023 pattern, each calling the repository method for
            // that month and year.
            if (month1 == 1) {
                events = holidayRepository.getJanuary2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 2) {
                events = holidayRepository.getFebruary2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==3) {
                events = holidayRepository.getMarch2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 4) {
                events = holidayRepository.getApril2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 5) {
                events = holidayRepository.getMay2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 6) {
                events = holidayRepository.getJune2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 7) {
                events = holidayRepository.getJuly2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==8) {
                events = holidayRepository.getAugust2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==9) {
                events = holidayRepository.getSeptember2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==10) {
                events = holidayRepository.getOctober2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==11) {
                events = holidayRepository.getNovember2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==12) {
                events = holidayRepository.getDecember2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            }
        } else if (year1 == 2025) {
            // The 2025 branches are the last ones. The calendar's maximum date of 31 December 2025
            // means the displayed month cannot pass December 2025 here.
            if (month1 == 1) {
                events = holidayRepository.getJanuary2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 2) {
                events = holidayRepository.getFebruary2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==3) {
                events = holidayRepository.getMarch2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 4) {
                events = holidayRepository.getApril2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 5) {
                events = holidayRepository.getMay2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 6) {
                events = holidayRepository.getJune2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 7) {
                events = holidayRepository.getJuly2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==8) {
                events = holidayRepository.getAugust2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==9) {
                events = holidayRepository.getSeptember2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 10) {
                events = holidayRepository.getOctober2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 11) {
                events = holidayRepository.getNovember2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 12) {
                // For example, CalendarDay(2025, 11, 1) gives month1 12 and lands in this branch.
                events = holidayRepository.getDecember2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            }
        }
        // The festival list is already filled when the view is returned. The calendar markers
        // follow when the two tasks finish.
        return main;
    }

    /**
     * Marks the festivals returned by getCurrentMonthFestivals for the country in the static
     * field. The work runs on a pool thread, and onPostExecute adds the markers on the main
     * thread. The raw List result holds CalendarDay values.
     */
    private class LoadCurrentMonthEventsTask extends AsyncTask<Void, Void, List> {

        @Override
        protected List doInBackground(Void... voids) {
            try {
                // The pool thread sleeps 2000 ms before the query. If it is interrupted, the stack
                // trace is printed and the query still runs.
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Starts empty, so a country with no festivals gives an empty list and an empty
            // decorator.
            List<CalendarDay> calendarDays = new ArrayList<>();
            // A local list, so the shared events field is left to the main thread.
            ArrayList events =holidayRepository.getCurrentMonthFestivals(Fest_Cale_MainActivity.countryName);


            // festival dates are stored as day-month-year
            for (int j = 0; j < events.size(); j++) {
                // For example, a date "05-11-2024" splits into ["05", "11", "2024"], so
                // LocalDate.of(2024, 11, 5) and then CalendarDay.from(2024, 10, 5).
                // Integer.valueOf reads "05" as 5. Fewer than three parts, a non-number or an
                // impossible day throws here, on the pool thread, and nothing in this task catches
                // it.
                String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                calendarDays.add(
                        calendarDay(
                                LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                        Integer.valueOf(f[1]).intValue(),
                                        Integer.valueOf(f[0]).intValue())));

            }

            // The list holds one CalendarDay per festival entry, so two festivals on the same day
            // give two equal entries.
            return calendarDays;
        }

        @Override
        protected void onPostExecute(List calendarDays) {
            super.onPostExecute(calendarDays);
            // This runs on the main thread and adds one more red DateColorDecorator to the static
            // calendarView. Nothing in this file removes these decorators, so each run adds to the
            // ones already there. getActivity() is passed as is, even when it is null.
            calendarView.addDecorator(new DateColorDecorator(Color.RED, calendarDays, getActivity()));
        }
    }

    /**
     * Converts the note list into calendar days on a pool thread, then swaps the single note
     * decorator on the main thread.
     */
    private class NoteDecorateTask extends AsyncTask<Void, Void, List<CalendarDay>> {

        /**
         * The varargs are not read. The days come only from the notes field captured below.
         */
        public List<CalendarDay> buildNoteDays(Void... voids) {

            // A new formatter is made per call because SimpleDateFormat is not thread-safe, and
            // several of these tasks can run at once on the shared pool.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            ArrayList<CalendarDay> calendarDays = new ArrayList<>();
            List notes = MonthFragment.this.notes;
            // With null or no notes the result is an empty list. onPostExecute still swaps in a
            // decorator with no days, which clears the old note markers.
            if (notes != null && notes.size() > 0) {
                for (int i = 0; i < notes.size(); i++) {
                    // For example, a note put on 7 March 2024 formats to "2024-03-07" and splits
                    // into ["2024", "03", "07"].
                    String mDate = format.format(((Note) notes.get(i)).getPutDate());
                    String mDay[] = mDate.split("-");
                    // The "^0*" pattern strips leading zeros, so "07" becomes "7" and "03" becomes
                    // "3". The call below is then LocalDate.of(2024, 3, 7), which gives
                    // CalendarDay.from(2024, 2, 7).
                    String strDay = mDay[2].replaceFirst("^0*", ""); // day
                    calendarDays.add(
                            calendarDay(LocalDate.of(Integer.valueOf(mDay[0].replaceFirst("^0*", "")).intValue(),
                                    Integer.valueOf(mDay[1].replaceFirst("^0*", "")).intValue(),
                                    Integer.valueOf(strDay).intValue())));
                }
            }

            return calendarDays;
        }

        /**
         * The work is kept in buildNoteDays, and this override only forwards to it.
         */
        @Override
        public List<CalendarDay> doInBackground(Void... voids) {
            return buildNoteDays(voids);
        }

        @Override
        public void onPostExecute(List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);
            // Returns without touching the calendar when getActivity() gives null, so a note list
            // that arrives after that point is not marked.
            if (getActivity() == null) {
                return;
            }
            // The previous note decorator is removed, and calendarView.invalidateDecorators() is
            // called, before the new one is added. This keeps only one set of note markers attached
            // at a time. noteDecorator is null only before the first run.
            if (noteDecorator != null) {
                calendarView.removeDecorator(noteDecorator);
                calendarView.invalidateDecorators();
            }

            // getResources() needs an attached fragment, which the getActivity() check above
            // ensures before the color is read.
            noteDecorator = new EventDecorator(getResources().getColor(ColorRes.note_marker), calendarDays);
            calendarView.addDecorator(noteDecorator);
        }
    }


    /**
     * Takes the latest notes, marks their days on the calendar in the background, and refreshes
     * the panel for the displayed month. A null argument throws NullPointerException and leaves
     * notes as they were.
     */
    public void updateNotes(List notes) {
        // The observer calls this on the main thread, so the field is replaced there and a running
        // NoteDecorateTask keeps its earlier reference.
        this.notes = new ArrayList<>(notes);
        // The shared pool can run quick successive updates at the same time, so they may finish
        // out of order. Whichever finishes last owns noteDecorator.
        new NoteDecorateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The panel is refreshed right away on the main thread, before the background task has
        // added its markers.
        refreshNoteList();
        Log.d("MonthFragment", "Update note decorator");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == IdRes.action_open) {
            ActionHelper.open(getActivity(), null);
        } else if (id == IdRes.action_add_note) {
            // Relies on attachCallbacks having set the static callbacks. Otherwise this call
            // throws NullPointerException.
            callbacks.onNoteAdd();
        } else if (id == IdRes.action_pick_date) {
            showDatePicker();
        } else if (id == IdRes.action_open_link) {
            // The link text comes from StringRes.app_link and opens with ACTION_VIEW. If no
            // installed activity can handle it, startActivity throws ActivityNotFoundException,
            // and nothing here catches it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources()
                    .getString(StringRes.app_link))));
        } else if (id == IdRes.action_share) {
            // Sharing needs an activity, so a detached fragment returns early before getString is
            // called.
            if (getActivity() == null) {
                return false;
            }
            DateFormatUtils.share(getActivity(), getString(StringRes.app_link),
                    getString(StringRes.share_text));
        } else if (id == IdRes.action_notes) {
            callbacks.onNotesOpen();
        } else if (id == IdRes.action_theme) {
            // The flag is written before getActivity().recreate(), so the rebuilt screen reads the
            // new value, including the theme menu title chosen in onCreateOptionsMenu.
            if (SettingsStore.getInstance().isDarkTheme(getActivity())) {

                Toast.makeText(getContext(), "aaaaaaaaaaaa", Toast.LENGTH_SHORT).show();
                SettingsStore.getInstance().setDarkTheme(getActivity(), false);
            } else {
                Toast.makeText(getContext(), "bbbbbbbbbbbbbbbb", Toast.LENGTH_SHORT).show();
                SettingsStore.getInstance().setDarkTheme(getActivity(), true);
            }
            // The mode is taken by reading back the stored flag, not from the branch above, so the
            // applied mode matches what was saved.
            AppCompatDelegate.setDefaultNightMode(SettingsStore.getInstance().isDarkTheme(getActivity()) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            // Requires an attached fragment. The activity is rebuilt, and with it this fragment's
            // view and menu.
            getActivity().recreate();
        } else if (id == IdRes.action_today) {
            refreshViewToToday();
        } else if (id == IdRes.action_about) {
            AboutHelper.open(getActivity());
        }
        return false;
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Page scrolling is ignored. This method and the empty overrides onPageSelected and
     * onPageScrollStateChanged only fill in the implemented interfaces.
     */
    @Override
    public void onPageScrolled(int position, float positionsOffset, int offset) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Jumps the calendar to today's date and counts one call toward the periodic update toast.
     */
    public void refreshViewToToday() {
        Log.d("MonthFragment", "refreshViewToToday");
        // With animation on, a move to a different month goes through the calendar's month
        // listener, and onMonthChanged then refreshes the header, notes and festivals.
        calendarView.setCurrentDate(CalendarDay.today(), true);
        // Only every tenth call actually shows a toast. The counter decides.
        showLastUpdatedToast();
    }

    /**
     * Returns before anything is set when getActivity() is null. In that case no listeners or
     * decorators are registered from here.
     */
    private void setupCalendar() {

        if (getActivity() == null) {
            return;
        }
        // Only an exact Calendar.MONDAY setting gives Monday. Every other stored value falls back
        // to Sunday.
        if (SettingsStore.getInstance().getFirstDayOfWeek(getActivity()) == Calendar.MONDAY) {
            calendarView.state().edit().setFirstDayOfWeek(Calendar.MONDAY).commit();
        } else {
            calendarView.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit();
        }
        // The style resources are applied to the header, the date cells and the weekday row. The
        // weekday labels are taken from WeekDayLabels.LABELS.
        calendarView.setHeaderTextAppearance(StyleRes.calendar_header_text);
        calendarView.setDateTextAppearance(StyleRes.calendar_date_text);
        calendarView.setWeekDayTextAppearance(StyleRes.calendar_week_day_text);
        calendarView.setWeekDayLabels(WeekDayLabels.LABELS);


        // The calendar's own title bar is hidden, and the month name appears in
        // Fest_Cale_MainActivity.headerTitle instead, set in onCreateView and onMonthChanged.
        calendarView.setTopbarVisible(false);
        // These two registrations route day taps to onDateSelected and month changes to
        // onMonthChanged.
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);
        // Kept in a field so other code can reach the today highlight. It uses the decorator_today
        // drawable.
        todayDecorator = new DrawableDecorator(getResources().getDrawable(DrawableRes.decorator_today));


        // Three decorators are added in one call: a red ColorDecorator, the today drawable, and
        // the secondary drawable. This runs on every new calendarView.
        calendarView.addDecorators(new ColorDecorator(Color.RED),
                todayDecorator, new DrawableDecorator(getResources().getDrawable(DrawableRes.decorator_secondary)));

    }


    /**
     * Gives both lists a vertical LinearLayoutManager and reattaches any note adapter that already
     * exists.
     */
    private void setupRecyclerViews() {

        // Each list needs its own manager, because a RecyclerView throws IllegalArgumentException
        // when given a LayoutManager already attached to another list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        festivalList.setLayoutManager(linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        noteList.setLayoutManager(linearLayoutManager);
        // A note adapter kept from an earlier view of this fragment goes on the new list.
        noteList.setAdapter(noteAdapter);

    }


    /**
     * The raw Observer casts whatever the LiveData emits to List before passing it to updateNotes.
     */
    private void observeNotes() {
        Observer noteListObserver = new Observer() {
            @Override
            public void onChanged(Object notes) {
                updateNotes((List) notes);
            }
        };
        // ViewModelProviders.of(this) scopes the model to this fragment rather than to the
        // activity.
        viewModel = ViewModelProviders.of(this).get(NoteViewModel.class);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // registered again on the next onCreateView without piling up. On registering, LiveData
        // redelivers its latest value, which refills notes.
        viewModel.getPutNotes().observe(getViewLifecycleOwner(), noteListObserver);
    }

    private void refreshNoteList() {
        Log.d("MonthFragment", "Refresh note at bottom");
        // The month is filtered against calendarView.getCurrentDate(), not against any argument,
        // so callers must have moved the calendar first.
        Calendar calendar = Calendar.getInstance();
        CalendarDay currentDate = calendarView.getCurrentDate();

        // Calendar months count from zero, as CalendarDay's do.
        calendar.set(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
        // For example, CalendarDay(2024, 1, 10) sets the calendar to February, so currentMonth is
        // 2 and currentYear 2024.
        int currentMonth = calendar.get(Calendar.MONTH)+1;
        int currentYear = calendar.get(Calendar.YEAR);

        // Hidden first, so a month without notes ends with the panel hidden.
        notePanel.setVisibility(View.GONE);

        // Only notes whose putDate falls in the displayed month and year are kept, in their
        // original order.
        if (this.notes != null && this.notes.size() > 0) {
            List monthNotes = new ArrayList<>();
            for (int i = 0; i < this.notes.size(); i++) {
                Note note = (Note) this.notes.get(i);
                // A formatter is made per note on the main thread. The date is then split like in
                // buildNoteDays.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String[] mDate = simpleDateFormat.format(note.getPutDate()).split("-");
                // For example, "2024-02-14" gives month 2 and year 2024, which matches the
                // February 2024 example above. parseInt accepts the leading zero.
                int month = Integer.parseInt(mDate[1]);
                int year = Integer.parseInt(mDate[0]);
                if (currentMonth == month && currentYear == year) {
                    monthNotes.add(note);
                }
            }

            // The adapter is created on the first refresh, and later refreshes only replace its
            // items.
            if (noteAdapter == null) {
                noteAdapter = new app.agenda.list.EventAdapter(getContext(), monthNotes);
                noteList.setAdapter(noteAdapter);
            } else {
                noteAdapter.setItems(monthNotes);
            }

            // The panel appears only when at least one note matched the month.
            if (monthNotes.size() > 0) {
                notePanel.setVisibility(View.VISIBLE);
            }
        } else {
            // With null or no notes the adapter still gets an empty list, so notes shown for an
            // earlier month disappear and the panel stays hidden.
            List<Note> monthNotes = new ArrayList<>();
            if (noteAdapter == null) {
                noteAdapter = new app.agenda.list.EventAdapter(getContext(), monthNotes);
                noteList.setAdapter(noteAdapter);
            } else {
                noteAdapter.setItems(monthNotes);
            }
        }
    }


    /**
     * Throws ClassCastException if the activity does not implement MonthCallbacks. Because the
     * field is static, the last activity passed here serves every instance.
     */
    public void attachCallbacks(Activity activity) {
        callbacks = (MonthCallbacks) activity;
    }
    /**
     * Opens a spinner dialog that starts on today's date and lets the user pick from 1900 to 2100.
     * The choice goes to onDatePicked.
     */
    public void showDatePicker(){
        Calendar calendar=Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March is 2, which is the scale defaultDate and the
        // callback use.
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);

        // showDaySpinner(false) hides the day column, so the user only moves the month and year
        // spinners.
        new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                        onDatePicked(datePicker, selectedYear, selectedMonth, selectedDay);
                    }
                })
                .spinnerTheme(StyleRes.spinner_date_picker)
                .showTitle(true)
                .showDaySpinner(false)
                .defaultDate(year, month, date)
                .maxDate(2100, 0, 1)
                .minDate(1900, 0, 1)
                .build()
                .show();
    }
    /**
     * The month stays zero-based, the same scale as the Calendar.MONTH value passed to the builder
     * in showDatePicker and as CalendarDay.from takes it.
     */
    public void onDatePicked(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // For example, year 2024, month 2 and day 10 give CalendarDay.from(2024, 2, 10), which is
        // March. The animated move fires onMonthChanged when the month differs.
        calendarView.setCurrentDate(CalendarDay.from(year, monthOfYear, dayOfMonth), true);
    }
    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        ActionHelper.open(getContext(), null, calendarDay.getDate());
    }
    /**
     * Adds one to toastCounter on each call. Calls 1 to 9 show nothing, call 10 resets the counter
     * to 0 and shows the toast, then call 20 shows it again.
     */
    public void showLastUpdatedToast() {
        this.toastCounter = this.toastCounter + 1;
        if (this.toastCounter >= 10) {
            // The reset comes before the toast, so the count restarts even if building or showing
            // the toast throws.
            this.toastCounter = 0;
            // The stored value goes through new Date, which reads it as milliseconds since
            // the epoch.
            Toast.makeText(
                    getActivity(),
                    DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM).format(
                            new Date(SettingsStore.getInstance().getLastUpdateTime(
                                    getActivity()))),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks the festivals of one given month on the calendar. The month is fixed at construction,
     * then queried and converted on a pool thread.
     */
    private class LoadMonthEventsTask extends AsyncTask<Void, Void, List> {
        CalendarDay day;
        /**
         * day must be non-null, because doInBackground reads its year and month without a check.
         */
        public LoadMonthEventsTask(CalendarDay day){
            this.day =day;

        }
        @Override
        protected List doInBackground(Void... voids) {
            try {
                // The same 2000 ms pause as in LoadCurrentMonthEventsTask. An interrupt is printed
                // and then ignored.
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            List<CalendarDay> calendarDays = new ArrayList<>();

            // year and the one-based month pick the branch. For example, a day in month 5 of 2024
            // gives month 6 and the June 2024 query.
            int year = day.getYear();
            int month = day.getMonth() + 1;
            // A local list, so the shared events field is left to the main thread.
            ArrayList events;

            // A year outside 2023 to 2025, or no matching month, leaves calendarDays empty, and
            // onPostExecute still adds an empty decorator.
            if (year==2023){
                if (month==1){
                    events = holidayRepository.getJanuary2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        // The conversion is the same as in LoadCurrentMonthEventsTask: the day,
                        // month and year parts are passed year first.
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }
                else if (month==2){
                    // The remaining branches differ from January only in the repository method
                    // they call. Each one runs the same day-month-year conversion loop.
                    events = holidayRepository.getFebruary2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==3){
                    events = holidayRepository.getMarch2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==4){
                    events = holidayRepository.getApril2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==5){
                    events = holidayRepository.getMay2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==6){
                    events = holidayRepository.getJune2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==7){
                    events = holidayRepository.getJuly2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==8){
                    events = holidayRepository.getAugust2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==9){
                    events = holidayRepository.getSeptember2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==10){
                    events = holidayRepository.getOctober2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==11){
                    events = holidayRepository.getNovember2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==12){
                    events = holidayRepository.getDecember2023Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }


            }else if (year==2024){
                // The 2024 branches follow the same pattern, each reading the static country field
                // at the time it runs.
                if (month==1){
                    events = holidayRepository.getJanuary2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                } else if (month==2){
                    events = holidayRepository.getFebruary2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==3){
                    events = holidayRepository.getMarch2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==4){
                    events = holidayRepository.getApril2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==5){
                    events = holidayRepository.getMay2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==6){
                    events = holidayRepository.getJune2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==7){
                    events = holidayRepository.getJuly2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==8){
                    events = holidayRepository.getAugust2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==9){
                    events = holidayRepository.getSeptember2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==10){
                    events = holidayRepository.getOctober2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==11){
                    events = holidayRepository.getNovember2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==12){
                    events = holidayRepository.getDecember2024Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }

            }else if (year==2025){
                // The 2025 branches end the range set by the calendar's maximum date.
                if (month==1){
                    events = holidayRepository.getJanuary2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                } else if (month==2){
                    events = holidayRepository.getFebruary2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==3){
                    events = holidayRepository.getMarch2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==4){
                    events = holidayRepository.getApril2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==5){
                    events = holidayRepository.getMay2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==6){
                    events = holidayRepository.getJune2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==7){
                    events = holidayRepository.getJuly2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==8){
                    events = holidayRepository.getAugust2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==9){
                    events = holidayRepository.getSeptember2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }else if (month==10){
                    events = holidayRepository.getOctober2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==11){
                    events = holidayRepository.getNovember2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }

                }else if (month==12){
                    events = holidayRepository.getDecember2025Festivals(Fest_Cale_MainActivity.countryName);
                    for (int j = 0; j < events.size(); j++) {
                        String[] f = ((FestivalEntry) events.get(j)).date.split("-");
                        calendarDays.add(
                                calendarDay(
                                        LocalDate.of(Integer.valueOf(f[2]).intValue(),
                                                Integer.valueOf(f[1]).intValue(),
                                                Integer.valueOf(f[0]).intValue())));
                    }
                }

            }
            // The list holds the festival days of the one month chosen at construction, or is
            // empty when no branch matched.
            return calendarDays;
        }

        @Override
        protected void onPostExecute(List calendarDays) {
            super.onPostExecute(calendarDays);
            // A separate decorator object is added for each month change. Earlier ones from this
            // task and from LoadCurrentMonthEventsTask stay attached.
            calendarView.addDecorator(new DateColorDecorator(Color.RED, calendarDays, getActivity()));
        }
    }
    /**
     * Called by the calendar on the main thread when the shown month changes. It sets the header,
     * re-filters notes, starts background marking for the new month, then fills the festival list
     * synchronously.
     */
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {


        // The month name comes from date, while the year is read from calendarView. For example,
        // date month 11 of 2024 gives "DECEMBER 2024".
        Fest_Cale_MainActivity.headerTitle.setText(Month.of(date.getMonth() + 1) + " " + calendarView.getCurrentDate().getYear());
        Calendar calendar = Calendar.getInstance();
        calendar.set(date.getYear(), date.getMonth(), date.getDay());
        // The note panel is re-filtered for the month now shown by the calendar.
        refreshNoteList();
        String country = Fest_Cale_MainActivity.countryName;


        // Each month change starts one more marking task on the shared pool. Fast paging can leave
        // several running at once, and each adds its own decorator when done.
        new LoadMonthEventsTask(date).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // month1 is one-based. For example, date month 0 of 2025 gives month1 1 and the January
        // 2025 branch below.
        int year1=date.getYear();
        int month1 =date.getMonth() + 1;

        // This dispatch matches the one in onCreateView. Each branch queries on the main thread,
        // stores events, and replaces the festival list's adapter.
        if (year1 == 2023) {
            if (month1 == 1) {
                events = holidayRepository.getJanuary2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 2) {
                events = holidayRepository.getFebruary2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==3) {
                events = holidayRepository.getMarch2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 4) {
                events = holidayRepository.getApril2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 5) {
                events = holidayRepository.getMay2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 6) {
                events = holidayRepository.getJune2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 7) {
                events = holidayRepository.getJuly2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 8) {
                events = holidayRepository.getAugust2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 9) {
                events = holidayRepository.getSeptember2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 10) {
                events = holidayRepository.getOctober2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 11) {
                events = holidayRepository.getNovember2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==12) {
                events = holidayRepository.getDecember2023Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            }
        } else if (year1== 2024) {

            // The 2024 branches, same pattern with the 2024 repository methods.
            if (month1 == 1) {
                events = holidayRepository.getJanuary2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 2) {
                events = holidayRepository.getFebruary2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==3) {
                events = holidayRepository.getMarch2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 4) {
                events = holidayRepository.getApril2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 5) {
                events = holidayRepository.getMay2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 6) {
                events = holidayRepository.getJune2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 7) {
                events = holidayRepository.getJuly2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==8) {
                events = holidayRepository.getAugust2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==9) {
                events = holidayRepository.getSeptember2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==10) {
                events = holidayRepository.getOctober2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==11) {
                events = holidayRepository.getNovember2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==12) {
                events = holidayRepository.getDecember2024Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            }
        } else if (year1== 2025) {
            // The 2025 branches. A year outside 2023 to 2025 matches nothing, so the festival list
            // keeps its previous adapter.
            if (month1 == 1) {
                events = holidayRepository.getJanuary2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 2) {
                events = holidayRepository.getFebruary2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==3) {
                events = holidayRepository.getMarch2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 4) {
                events = holidayRepository.getApril2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 == 5) {
                events = holidayRepository.getMay2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 6) {
                events = holidayRepository.getJune2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1== 7) {
                events = holidayRepository.getJuly2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==8) {
                events = holidayRepository.getAugust2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==9) {
                events = holidayRepository.getSeptember2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==10) {
                events = holidayRepository.getOctober2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==11) {
                events = holidayRepository.getNovember2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            } else if (month1 ==12) {
                // December 2025 is the last month the calendar's maximum date allows, so it is the
                // last branch that can match.
                events = holidayRepository.getDecember2025Festivals(country);
                EventAdapter adapter = new EventAdapter(getContext(), events);
                festivalList.setAdapter(adapter);
            }
        }


    }

}
