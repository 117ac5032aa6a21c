/*
 * Shows notes as a sectioned list fed by a NoteViewModel. onCreateView binds the views, sets the
 * empty view from the static notes list and switches the activity's shared buttons so only search
 * shows. onActivityCreated then sets up the toolbar and list and starts observing the view model.
 * Each delivery of notes refills the static list, groups it with NoteGrouper, and rebuilds one
 * section per non-empty group on an adapter created at the first delivery. The add button opens
 * the editor, and both the search button and the search menu item start the search activity.
 */
package app.holiday.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_MyApplication;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_SearchActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.actions.ActionHelper;
import app.ads.AdManager;
import app.agenda.list.SectionedEventAdapter;
import app.festivals.IdRes;
import app.festivals.LayoutRes;
import app.festivals.MenuRes;
import app.festivals.StringRes;
import app.grouping.NoteGrouper;
import androidx.lifecycle.Observer;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.settings.SettingsStore;
import app.viewmodel.NoteViewModel;

/**
 * Passed as the last argument to every SectionedEventAdapter built in updateNotes.
 */
public class NoteFragment extends Fragment implements SectionedEventAdapter.SectionMarker {

    RecyclerView noteList;
    Toolbar toolbar;
    FloatingActionButton addButton;
    private NoteViewModel viewModel;
    /**
     * Null until the first note delivery. After that the same adapter is kept and its sections are
     * replaced, including across view recreations of this fragment instance.
     */
    private SectionedRecyclerViewAdapter adapter;
    /**
     * The notes are static and survive view recreation. emptyView belongs to this fragment and
     * points at its most recently inflated view.
     */
    public static List notes = new ArrayList();
    public RelativeLayout emptyView;

    public static NoteFragment newInstance() {
        return new NoteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fest_cale_fragment_note, container, false);
        noteList = view.findViewById(IdRes.note_list);
        toolbar = view.findViewById(IdRes.toolbar);
        addButton = view.findViewById(IdRes.add_note_button);
        emptyView = view.findViewById(IdRes.empty_view);

        SettingsStore.getInstance().setCurrentPage(getContext(), 2);

        // Uses whatever the static list already holds, which can be notes from an earlier view
        // before the observer delivers again.
        if (notes.size() == 0) emptyView.setVisibility(View.VISIBLE);
        else emptyView.setVisibility(View.GONE);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionHelper.openEditor(getActivity(), null);
            }
        });

        // Replaces the shared button's listener on each view creation; HolidayFragment hides this
        // button, and this fragment shows it below.
        Fest_Cale_MainActivity.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fest_Cale_SearchActivity.class);
                startActivity(intent);
            }
        });

        Fest_Cale_MainActivity.defaultActionView.setVisibility(View.GONE);
        Fest_Cale_MainActivity.yearButton.setVisibility(View.GONE);
        Fest_Cale_MainActivity.searchButton.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_NoteFragment", bundle);

        AdManager.showInterstitial(getActivity(), "Fest_Cale_NoteFragment");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: the layout manager is set before observing, so a delivery finds the
        // list ready. getViewLifecycleOwner is valid here because the view already exists.
        super.onActivityCreated(savedInstanceState);

        setupToolbar();
        setupRecyclerView();
        observeNotes();
    }

    private void setupToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);

            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                activity.setTitle(getString(StringRes.title_notes));
            }
        }
    }

    private void setupRecyclerView() {
        noteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter kept from an earlier view of this fragment goes on the new list.
        noteList.setAdapter(adapter);
    }

    private void observeNotes() {
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object notes) {
                // The value is cast to List, so a LiveData holding anything else would throw here.
                updateNotes((List) notes);
            }
        };
        // The view model is scoped to this fragment, and the observer is tied to the lifecycle of
        // this fragment's view.
        this.viewModel = ViewModelProviders.of(this).get(NoteViewModel.class);
        // If the LiveData already holds a value, it reaches the observer once the view lifecycle
        // is started, without waiting for a new change.
        viewModel.getNotes().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == IdRes.action_search) {
            Intent intent = new Intent(getActivity(), Fest_Cale_SearchActivity.class);
            startActivity(intent);
            return true;
        }
        // False lets other handlers deal with items other than search.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuRes.menu_note, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void updateNotes(List notes) {
        // The parameter shadows the static field, so this.notes is the shared list and notes is
        // the delivered one.
        this.notes.clear();
        this.notes.addAll(notes);
        // The first delivery builds the adapter and attaches it; later deliveries rebuild its
        // sections in place and notify the list.
        if (adapter == null) {
            this.adapter = new SectionedRecyclerViewAdapter();
            // One section per non-empty group of notes
            Map notesMap = new NoteGrouper().group(this.notes);
            Iterator i = notesMap.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                // Groups with no notes get no section, so no empty header shows; section order
                // follows the iteration order of the map NoteGrouper returns.
                if (((List) entry.getValue()).size() > 0) {
                    this.adapter.addSection(new SectionedEventAdapter(getActivity(), (String) entry.getKey(), (List) entry.getValue(), this));
                }
            }
            noteList.setAdapter(this.adapter);
        } else {
            adapter.removeAllSections();
            Map notesMap = new NoteGrouper().group(this.notes);
            Iterator i = notesMap.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                if (((List) entry.getValue()).size() > 0) {
                    this.adapter.addSection(new SectionedEventAdapter(getActivity(), (String) entry.getKey(), (List) entry.getValue(), this));
                }
            }
            // All sections were replaced, so the whole list is refreshed rather than single items.
            this.adapter.notifyDataSetChanged();
        }

        // Empty-view visibility follows every delivery.
        if (this.notes.size() == 0) emptyView.setVisibility(View.VISIBLE);
        else emptyView.setVisibility(View.GONE);
    }
}
