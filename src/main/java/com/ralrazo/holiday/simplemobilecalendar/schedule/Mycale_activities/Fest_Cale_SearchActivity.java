/*
 * Each text change replaces the current LiveData query. The old query loses the shared observer
 * and query is updated. Then either the list is emptied (blank text) or a new pattern query is
 * observed with this activity as lifecycle owner. The one observer passes each result list to the
 * adapter along with the current query, which the adapter uses to highlight matches.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.agenda.list.SearchResultAdapter;
import app.festivals.IdRes;
import app.festivals.LayoutRes;
import note.data.NoteRepository;

/**
 * Searches the notes' text as the user types and lists the matches with the match highlighted.
 */
public class Fest_Cale_SearchActivity extends AppCompatActivity {
    private SearchResultAdapter adapter;
    /**
     * The query being observed now, or null while the box is empty. It is kept so its observer can
     * be removed before the next query starts.
     */
    private LiveData results;
    /**
     * A single reused instance, so removeObserver removes exactly what observe registered. It
     * reads query when results arrive, not when it was registered.
     */
    private final Observer observer = new Observer() {
        @Override
        public void onChanged(Object notes) {
            adapter.setItemsWithQuery((List) notes, query);
        }
    };
    private String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fest_cale_activity_search);
        RecyclerView list = findViewById(IdRes.search_results);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list is empty until the first keystroke.
        adapter = new SearchResultAdapter(new ArrayList(), this, 0);
        list.setAdapter(adapter);
        EditText searchText = findViewById(IdRes.search_text);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    private void search(String text) {
        // Detaching first stops late results from an older query overwriting the list for the
        // newer text.
        if (results != null) {
            results.removeObserver(observer);
        }
        query = text;
        // Empty text clears the list without querying the repository.
        if (text.isEmpty()) {
            results = null;
            adapter.setItemsWithQuery(new ArrayList(), text);
            return;
        }
        // The text is wrapped in % on both sides, so typing "tea" searches for "%tea%", a match
        // anywhere in the note. Any % or _ the user types goes into the pattern unchanged.
        results = NoteRepository.getInstance(this).searchNotes("%" + text + "%");
        // Lifecycle-bound: results are delivered only while the activity is started, and the
        // observer is dropped when it is destroyed.
        results.observe(this, observer);
    }
}
