/*
 * Database operations on notes; the list queries return LiveData that refreshes as the table
 * changes.
 */
package note.data;

import androidx.lifecycle.LiveData;

public interface NoteDao {

    LiveData searchNotes(String searchText);

    LiveData getAllNotes();

    long insertNote(Note note);

    void deleteNote(Note note);

    Note getNoteById(int id);

    LiveData getPutNotes();
}
