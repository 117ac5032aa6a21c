/*
 * Builds intents for Fest_Cale_NoteEditActivity. The note goes under EXTRA_NOTE when one is given,
 * and the three-argument open adds the day's epoch milliseconds under EXTRA_DAY. Every public
 * method funnels through createOpenIntent, so the editor always gets the same extras layout.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_NoteEditActivity;

import java.util.Date;

import note.data.Note;

/**
 * Opens the note editor: for a given note, or for a new one (null), optionally preset to a day.
 */
public class ActionHelper {

    public static Intent createOpenIntent(Context context, Note note) {
        Intent intent = new Intent(context, Fest_Cale_NoteEditActivity.class);
        // Leaving EXTRA_NOTE out is what makes the editor start a new note and hide its delete
        // button.
        if (note != null) {
            intent.putExtra(Fest_Cale_NoteEditActivity.EXTRA_NOTE, note);
        }
        return intent;
    }

    public static void open(Context context, Note note) {
        context.startActivity(createOpenIntent(context, note));
    }

    /** A new note (or the given one) with its date preset to the given day. */
    public static void open(Context context, Note note, Date day) {
        Intent intent = createOpenIntent(context, note);
        // day must not be null, or getTime() throws. The editor turns the value back into a Date,
        // and that date overrides the passed note's own date.
        intent.putExtra(Fest_Cale_NoteEditActivity.EXTRA_DAY, day.getTime());
        context.startActivity(intent);
    }

    public static void openEditor(Activity activity, Note note) {
        // Same as open(activity, note); the Activity is only used as a Context.
        open(activity, note);
    }
}
