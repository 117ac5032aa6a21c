/*
 * Single shared entry point that forwards note operations to the app database's NoteDao and moves
 * writes onto background threads. Reads pass straight through, so the LiveData queries refresh on
 * their own while getNoteById blocks the caller. deleteAsync queues deletes on one background
 * thread. insertNote runs on another thread but blocks until the insert finishes.
 */
package note.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_database.Fest_Cale_AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NoteRepository {
    private static NoteRepository instance;
    private Fest_Cale_AppDatabase database;
    /**
     * One worker thread, so queued deletes run one at a time in the order they were submitted.
     */
    private Executor executor = Executors.newSingleThreadExecutor();

    private NoteRepository(Context context) {
        database = Fest_Cale_AppDatabase.getInstance(context);
    }

    /**
     * The first Context passed decides which database is opened; later calls return the same
     * instance and ignore their argument.
     */
    public static NoteRepository getInstance(Context context) {
        if (instance == null) {
            instance = new NoteRepository(context);
        }
        return instance;
    }

    public void deleteAsync(final Note note) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                deleteNote(note);
            }
        });
    }

    public LiveData searchNotes(String searchText) {
        return database.noteDao().searchNotes(searchText);
    }

    public LiveData getAllNotes() {
        return database.noteDao().getAllNotes();
    }
    public LiveData getPutNotes() {
        return database.noteDao().getPutNotes();
    }

    public Note getNoteById(int id) {
        return database.noteDao().getNoteById(id);
    }

    /**
     * Waits for the insert and returns the new row id. It returns 0 if the wait is interrupted or
     * the insert throws.
     */
    public long insertNote (final Note note) {
        long id = 0;
        try {
            id = Executors.newSingleThreadExecutor().submit(new Callable<Long>() {
                @Override
                public Long call() {
                    return insert(note);
                }
            }).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return id;
    }

    public void deleteNote(Note note) {
        database.noteDao().deleteNote(note);
    }

    public Long insert(Note note) {
        return database.noteDao().insertNote(note);
    }
}
