/*
 * onCreate reads an optional Note and an optional day from the intent into note and putDate, shows
 * the date, and wires the buttons. putDate is the working date: the picker and the clear button
 * change it, and showDate renders it. save either builds a new Note from putDate or writes putDate
 * into the loaded one, then hands the note to the repository and finishes. Nothing is stored
 * unless save or delete runs, so leaving the screen discards edits.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;

import app.festivals.IdRes;
import app.festivals.LayoutRes;
import app.festivals.StringRes;
import helpers.DateFormatUtils;
import note.data.Note;
import note.data.NoteRepository;

/**
 * The note editor: the note's text and optional date, saved with NoteRepository.insertNote (a new
 * row for a new note, the same row for a stored one) or deleted with NoteRepository.deleteAsync.
 */
public class Fest_Cale_NoteEditActivity extends AppCompatActivity {
    public static final String EXTRA_NOTE = "note";
    public static final String EXTRA_DAY = "day";

    /**
     * The note from the intent, or null for a new note until save creates one.
     */
    private Note note;
    /**
     * Null means "no date"; it is copied into the note only in save.
     */
    private Date putDate;
    private EditText noteText;
    private TextView dateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fest_cale_activity_note_edit);
        noteText = findViewById(IdRes.note_text);
        dateView = findViewById(IdRes.note_date);
        Button deleteButton = findViewById(IdRes.note_delete);

        // A missing extra returns null, which is the new-note case.
        note = (Note) getIntent().getSerializableExtra(EXTRA_NOTE);
        if (note != null) {
            noteText.setText(note.getContent());
            putDate = note.getPutDate();
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        // Checked after the note, so a preset day overrides a stored note's date. The 0 default
        // never applies, because hasExtra guards the read.
        if (getIntent().hasExtra(EXTRA_DAY)) {
            putDate = new Date(getIntent().getLongExtra(EXTRA_DAY, 0));
        }
        showDate();

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
        findViewById(IdRes.note_clear_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing changes only the working date; the stored note keeps its date until
                // save.
                putDate = null;
                showDate();
            }
        });
        findViewById(IdRes.note_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // note is never null here, because the button is GONE when no note came in.
                NoteRepository.getInstance(Fest_Cale_NoteEditActivity.this).deleteAsync(note);
                finish();
            }
        });
    }

    private void showDate() {
        dateView.setText(putDate == null ? getString(StringRes.no_date)
                : DateFormatUtils.formatDate(this, putDate.getTime()));
    }

    private void pickDate() {
        // Starts from now, or from putDate when one is set, so the dialog opens on the current
        // choice.
        final Calendar calendar = Calendar.getInstance();
        if (putDate != null) {
            calendar.setTime(putDate);
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change; month is 0-based in both the picker and
                // Calendar. The time of day is kept: picking 5 May at 14:30 gives 5 May 14:30, or
                // the old putDate's time when there was one.
                calendar.set(year, month, dayOfMonth);
                putDate = calendar.getTime();
                showDate();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        Date now = new Date();
        String text = noteText.getText().toString();
        if (note == null) {
            // The arguments follow the notes table's column order: now for both createDate and
            // modifiedDate, the working date, the text, colour id 0 (the default marker colour)
            // and unchecked.
            note = new Note(now, now, putDate, text, 0, false);
        } else {
            note.setContent(text);
            note.setPutDate(putDate);
            note.setModifiedDate(now);
        }
        // finish() is called straight after the note is handed over, without waiting for the
        // write.
        NoteRepository.getInstance(this).insertNote(note);
        finish();
    }
}
