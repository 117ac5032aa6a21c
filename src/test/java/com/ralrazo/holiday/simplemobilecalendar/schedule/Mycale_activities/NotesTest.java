/*
 * Exercises the notes features end to end under Robolectric. It covers the notes tab with its
 * sections, the note editor opened from every add button, calendar cells and list rows, the month
 * note panel, and search. Notes go in and out through NoteRepository, whose Room work finishes on
 * other threads. Assertions therefore go through waitFor, which sleeps and idles the main looper
 * until a condition holds or about five seconds pass. Rows are read by binding them through the
 * adapter, so rows off screen count too.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.festivals.HolidayDbHelper;
import app.festivals.IdRes;
import app.holiday.ui.MonthFragment;
import app.holiday.ui.MonthViewTest;
import app.holiday.ui.NoteFragment;
import note.data.Note;
import note.data.NoteDaoTest;
import note.data.NoteRepository;

/** Notes: the notes view, the editor, the month panel and search, as a user uses them. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * The repository the screens use, fetched after the singleton reset.
     */
    private NoteRepository notes;

    @Before
    public void setUp() throws Exception {
        // Runs before getInstance so that the repository fetched next is not one left over from an
        // earlier test.
        NoteDaoTest.resetSingletons();
        notes = NoteRepository.getInstance(RuntimeEnvironment.getApplication());
        // The holiday database is created as well, because the main screen reads it on start.
        new HolidayDbHelper(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (Room answers from its own threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, run before the final assert fails the
        // test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Empties the intents started while opening, so started() sees only the editor or search
     * intent that a later click starts.
     */
    private static Fest_Cale_MainActivity startMain() {
        Fest_Cale_MainActivity main = Robolectric.buildActivity(Fest_Cale_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /**
     * Reads the next started intent and fails unless it targets the note editor.
     */
    private static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Fest_Cale_NoteEditActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A list's row as its adapter binds it, on screen or not. */
    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder directly, so any position works even when the RecyclerView
        // has not laid it out.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of a list's rows, in order (a section header is a text itself). */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // A list that has no adapter yet gives an empty result instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView text = row.findViewById(textId);
            // Section headers have no textId child, so the row view itself is read as the
            // TextView.
            out.add((text != null ? text : (TextView) row).getText().toString());
        }
        return out;
    }

    private static Fest_Cale_NoteEditActivity editor(Intent intent) {
        return Robolectric.buildActivity(Fest_Cale_NoteEditActivity.class, intent).setup().get();
    }

    private static void save(Fest_Cale_NoteEditActivity editor, String text) {
        ((EditText) editor.findViewById(IdRes.note_text)).setText(text);
        click(editor, IdRes.note_save);
        assertTrue(editor.isFinishing());
    }

    /**
     * Registers a forever observer on all notes and returns the first list it delivers, after
     * waiting for Room to answer.
     */
    private List<Note> stored() throws InterruptedException {
        final List<List<Note>> box = new ArrayList<>();
        androidx.lifecycle.Observer observer = value -> box.add((List<Note>) value);
        notes.getAllNotes().observeForever(observer);
        waitFor(() -> !box.isEmpty());
        return box.get(0);
    }

    /** The calendar's cell for a day of the shown month (the library's DayView). */
    private static CheckedTextView cell(CalendarDay day) throws Exception {
        // Collects every CheckedTextView in the calendar and returns the visible one whose date
        // matches; invisible cells are skipped even when their date matches.
        List<CheckedTextView> cells = new ArrayList<>();
        MonthViewTest.collect(MonthFragment.calendarView, CheckedTextView.class, cells);
        for (CheckedTextView cell : cells) {
            // getDate is found by reflection because the cell's class belongs to the calendar
            // library.
            Method getDate = cell.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            if (cell.getVisibility() == View.VISIBLE && day.equals(getDate.invoke(cell))) {
                return cell;
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    /**
     * A day counts as dotted when its cell text carries a DotSpan.
     */
    private static boolean dotted(CalendarDay day) throws Exception {
        CharSequence text = cell(day).getText();
        return text instanceof Spanned
                && ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length > 0;
    }

    /**
     * Checks that the notes tab shows the empty view when there are no notes, then groups notes
     * under month headers in calendar order, with undated notes last.
     */
    @Test
    public void j17_notesViewInSectionsOrEmpty() throws Exception {
        Fest_Cale_MainActivity main = startMain();
        click(main, IdRes.mnu_holidays);
        RecyclerView list = main.findViewById(IdRes.note_list);
        View empty = main.findViewById(IdRes.empty_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Sections follow the calendar, whatever order the notes were last modified in.
        notes.insertNote(new Note(new Date(1), new Date(1), null, "Undated idea", 0, false));
        // The deprecated Date constructor counts years from 1900 and months from 0. So Date(124,
        // 2, 5, ...) is 5 March 2024, and Date(123, 11, 24, ...) is 24 December 2023.
        notes.insertNote(new Note(new Date(2), new Date(2), new Date(124, 2, 5, 10, 0), "Spring trip", 0, false));
        notes.insertNote(new Note(new Date(3), new Date(3), new Date(123, 11, 24, 9, 0), "Winter trip", 0, false));
        // Three notes plus three headers make six rows. December 2023 comes before March 2024 even
        // though the winter note was modified later, and "No date" closes the list.
        waitFor(() -> rows(list, IdRes.event_title).size() == 6);
        assertEquals(List.of("December 2023", "Winter trip", "March 2024", "Spring trip", "No date", "Undated idea"),
                rows(list, IdRes.event_title));
        assertEquals(View.GONE, empty.getVisibility());
        // Row 5 is the undated note, and its time line shows the no_date string.
        assertEquals(main.getString(app.festivals.StringRes.no_date),
                ((TextView) row(list, 5).findViewById(IdRes.event_time)).getText().toString());
    }

    /**
     * Checks that the today icon, the toolbar action, a calendar day and the notes tab's add
     * button all open the editor. It also checks that a note saved from a day is stored, listed in
     * the month panel and dotted on the calendar.
     */
    @Test
    public void j18_everyAddButtonOpensTheEditorAndASavedNoteShowsEverywhere() throws Exception {
        Fest_Cale_MainActivity main = startMain();
        click(main, IdRes.menuIcon_today);
        // A new note is started without EXTRA_NOTE.
        assertNull(started(main).getSerializableExtra(Fest_Cale_NoteEditActivity.EXTRA_NOTE));
        Toolbar toolbar = main.findViewById(IdRes.toolbar);
        toolbar.getMenu().performIdentifierAction(IdRes.action_add_note, 0);
        started(main);

        CalendarDay shown = MonthFragment.calendarView.getCurrentDate();
        // The 15th of the shown month is always a visible cell, and it has no dot before the note
        // is saved.
        CalendarDay day = CalendarDay.from(shown.getYear(), shown.getMonth(), 15);
        assertFalse(dotted(day));
        cell(day).performClick();
        Intent fromDay = started(main);
        Fest_Cale_NoteEditActivity editor = editor(fromDay);
        // An editor opened from a cell shows that day's date, formatted the way DateFormatUtils
        // formats it.
        assertEquals(helpers.DateFormatUtils.formatDate(editor, day.getDate().getTime()),
                ((TextView) editor.findViewById(IdRes.note_date)).getText().toString());
        save(editor, "Dentist");

        List<Note> saved = stored();
        assertEquals(1, saved.size());
        assertEquals("Dentist", saved.get(0).getContent());
        // The saved note's put date is the tapped day, and a new note's created and modified times
        // are equal.
        assertEquals(day.getDate(), saved.get(0).getPutDate());
        assertEquals(saved.get(0).getCreateDate(), saved.get(0).getModifiedDate());

        waitFor(() -> rows(main.findViewById(IdRes.note_list), IdRes.event_title).equals(List.of("Dentist")));
        assertEquals(View.VISIBLE, main.findViewById(IdRes.note_panel).getVisibility());
        // The dot appears only once the calendar sees the new note, so this waits too.
        waitFor(() -> {
            try {
                return dotted(day);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The notes tab's own add button also opens the editor, and the note saved there appears
        // in that tab's list.
        click(main, IdRes.mnu_holidays);
        click(main, IdRes.add_note_button);
        editor = editor(started(main));
        save(editor, "Undated");
        waitFor(() -> rows(main.findViewById(IdRes.note_list), IdRes.event_title).contains("Undated"));
    }

    /**
     * Checks that a row opens its note from both the month panel and the notes tab, that saving
     * edits the note in place, and that delete removes it.
     */
    @Test
    public void j19_openEditAndDeleteFromTheLists() throws Exception {
        Fest_Cale_MainActivity main = startMain();
        CalendarDay shown = MonthFragment.calendarView.getCurrentDate();
        Date inShownMonth = CalendarDay.from(shown.getYear(), shown.getMonth(), 10).getDate();
        // The note is created and modified at the epoch, so the edit can be seen to move the
        // modified time forward.
        notes.insertNote(new Note(new Date(0), new Date(0), inShownMonth, "Old text", 0, false));
        RecyclerView panel = main.findViewById(IdRes.note_list);
        waitFor(() -> rows(panel, IdRes.event_title).equals(List.of("Old text")));
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
        Fest_Cale_NoteEditActivity editor = editor(started(main));
        assertEquals("Old text", ((EditText) editor.findViewById(IdRes.note_text)).getText().toString());
        save(editor, "New text");
        Note edited = stored().get(0);
        // Still a single note, so saving an opened note updates it rather than adding a copy.
        assertEquals(1, stored().size());
        assertEquals("New text", edited.getContent());
        assertTrue(edited.getModifiedDate().after(new Date(0)));
        waitFor(() -> rows(panel, IdRes.event_title).equals(List.of("New text")));

        click(main, IdRes.mnu_holidays);
        RecyclerView sections = main.findViewById(IdRes.note_list);
        waitFor(() -> rows(sections, IdRes.event_title).contains("New text"));
        // Position 1 is used because position 0 is the month header above the note.
        sections.findViewHolderForAdapterPosition(1).itemView.performClick();
        editor = editor(started(main));
        click(editor, IdRes.note_delete);
        assertTrue(editor.isFinishing());
        // Deleting the only note brings back the empty view and leaves the store empty.
        waitFor(() -> main.findViewById(IdRes.empty_view).getVisibility() == View.VISIBLE);
        assertTrue(stored().isEmpty());
    }

    /**
     * Checks that search matches regardless of case, highlights the matched part, and opens the
     * note with the query passed along.
     */
    @Test
    public void j20_searchListsHighlightedMatchesThatOpenTheNote() throws Exception {
        notes.insertNote(new Note(new Date(), new Date(), null, "Buy milk", 0, false));
        notes.insertNote(new Note(new Date(), new Date(), null, "Call mom", 0, false));
        Fest_Cale_MainActivity main = startMain();
        click(main, IdRes.mnu_holidays);
        // searchButton is a static field of the main activity, clicked directly.
        Fest_Cale_MainActivity.searchButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Fest_Cale_SearchActivity.class.getName(), intent.getComponent().getClassName());
        Fest_Cale_SearchActivity search = Robolectric.buildActivity(Fest_Cale_SearchActivity.class, intent).setup().get();

        ((EditText) search.findViewById(IdRes.search_text)).setText("MIL");
        RecyclerView results = search.findViewById(IdRes.search_results);
        waitFor(() -> rows(results, IdRes.result_title).equals(List.of("Buy milk")));
        Spanned title = (Spanned) ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(IdRes.result_title)).getText();
        TextAppearanceSpan span = title.getSpans(0, title.length(), TextAppearanceSpan.class)[0];
        // "MIL" matches "mil" in "Buy milk", which starts at index 4, so the span runs from 4 up
        // to an exclusive end of 7.
        assertEquals(4, title.getSpanStart(span));
        assertEquals(7, title.getSpanEnd(span));

        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = started(search);
        assertEquals("Buy milk", ((Note) open.getSerializableExtra(Fest_Cale_NoteEditActivity.EXTRA_NOTE)).getContent());
        // The editor intent also carries the query under search_text_key.
        assertFalse(open.getStringExtra("search_text_key").isEmpty());
    }
}
