/*
 * An AndroidViewModel that takes the NoteRepository singleton for the Application and passes its
 * LiveData queries straight through. Screens observe the returned LiveData, and it outlives
 * configuration changes along with the view model.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import note.data.NoteRepository;

/**
 * Hands the screens the stored notes as LiveData lists from NoteRepository.
 */
public class NoteViewModel extends AndroidViewModel {
    private final NoteRepository repository;

    public NoteViewModel(Application application) {
        super(application);
        // Passing the Application rather than an Activity keeps the repository from holding a
        // screen.
        repository = NoteRepository.getInstance(application);
    }

    /** All notes, the most recently modified first. */
    public LiveData getNotes() {
        // Untyped LiveData: observers cast whatever list the repository emits.
        return repository.getAllNotes();
    }

    /** Only the notes that have a date, the earliest first. */
    public LiveData getPutNotes() {
        return repository.getPutNotes();
    }
}
