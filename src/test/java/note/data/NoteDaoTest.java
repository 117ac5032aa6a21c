/*
 * Checks the notes DAO against a real Room database running under Robolectric. setUp clears the
 * database and repository singletons by reflection and then opens the database. Writes go through
 * off() on a worker thread, and LiveData queries are read through await(), which pumps the main
 * looper until Room delivers a value. The single test then walks through inserts, ordering,
 * filtering, LIKE-style search, insert-over-existing-id and delete by key.
 */
package note.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_database.Fest_Cale_AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The notes table's query rules, on the app's Room database (Fest_Cale_AppDatabase_Impl). */
@RunWith(RobolectricTestRunner.class)
public class NoteDaoTest {

    private NoteDao dao;

    /** The database and repository are process singletons; each test starts them afresh. */
    public static void resetSingletons() throws Exception {
        for (Class<?> c : new Class<?>[] {Fest_Cale_AppDatabase.class, NoteRepository.class}) {
            // Both classes must keep a static field named "instance". If it is renamed,
            // getDeclaredField throws NoSuchFieldException and every test fails in setUp.
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // The target is null because the field is static, so the next getInstance call that
            // checks for null builds a new object.
            f.set(null, null);
        }
    }

    /** Waits for the first value a Room LiveData computes on its query thread. */
    static List<Note> await(LiveData live) throws InterruptedException {
        // The list serves as a box because the anonymous observer can only capture effectively
        // final locals.
        final List<List<Note>> box = new ArrayList<>();
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                box.add((List<Note>) value);
            }
        };
        live.observeForever(observer);
        // Polls at most 500 times with 10 ms sleeps, about 5 s in all. Each idle() delivers
        // whatever Room has posted back to the main thread. If nothing arrives in time, box.get(0)
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < 500 && box.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        live.removeObserver(observer);
        return box.get(0);
    }

    /** Room refuses database work on the main thread, so the DAO's direct calls run on a worker. */
    static <T> T off(Callable<T> call) throws Exception {
        // get() blocks until the call finishes, and any exception the call throws comes back
        // wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static List<String> contents(List<Note> notes) {
        List<String> out = new ArrayList<>();
        for (Note note : notes) {
            out.add(note.getContent());
        }
        return out;
    }

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        // This must run after the reset so that getInstance builds the database again for this
        // test's Application.
        dao = Fest_Cale_AppDatabase.getInstance(RuntimeEnvironment.getApplication()).noteDao();
    }

    @Test
    public void queriesOrderFilterSearchReplaceAndDeleteById() throws Exception {
        // The argument order is the one the asserts below read back: the second date is
        // modifiedDate, the third is putDate, then content, colorId and checked.
        Note milk = new Note(new Date(1000), new Date(3000), new Date(20_000), "Buy MILK", 5, true);
        Note call = new Note(new Date(1000), new Date(2000), new Date(10_000), "call mom", 0, false);
        Note recipe = new Note(new Date(1000), new Date(1000), null, "milkshake recipe", 0, false);
        long milkId = off(() -> dao.insertNote(milk));
        long callId = off(() -> dao.insertNote(call));
        long recipeId = off(() -> dao.insertNote(recipe));
        // Ids are generated by the database and rise in insert order.
        assertTrue(milkId > 0 && callId > milkId && recipeId > callId);

        // The expected list fits both insert order and descending modifiedDate (3000, 2000, 1000),
        // so this assert cannot tell those two orderings apart.
        assertEquals(List.of("Buy MILK", "call mom", "milkshake recipe"), contents(await(dao.getAllNotes())));
        // Only notes with a putDate appear, in ascending putDate order: call (10_000) comes before
        // milk (20_000), and recipe is left out because its putDate is null.
        assertEquals(List.of("call mom", "Buy MILK"), contents(await(dao.getPutNotes())));
        // "%milk%" also matches "Buy MILK", so the match ignores case. The order of the results is
        // not asserted.
        List<String> found = contents(await(dao.searchNotes("%milk%")));
        assertEquals(2, found.size());
        assertTrue(found.containsAll(List.of("Buy MILK", "milkshake recipe")));
        // Without wildcards the whole content must match, as with SQLite LIKE. So "milk" finds
        // nothing, while "CALL MOM" still matches "call mom".
        assertEquals(List.of(), contents(await(dao.searchNotes("milk"))));
        assertEquals(List.of("call mom"), contents(await(dao.searchNotes("CALL MOM"))));

        Note stored = off(() -> dao.getNoteById((int) milkId));
        assertEquals(new Date(20_000), stored.getPutDate());
        assertEquals(new Date(3000), stored.getModifiedDate());
        assertEquals(5, stored.getColorId());
        assertTrue(stored.isChecked());
        // A null putDate must survive the round trip through storage.
        assertNull(off(() -> dao.getNoteById((int) recipeId)).getPutDate());

        call.setId((int) callId);
        call.setContent("call dad");
        // Inserting a note whose id already exists returns that same id and still leaves three
        // rows, so the row is replaced rather than added or rejected.
        assertEquals(callId, (long) off(() -> dao.insertNote(call)));
        assertEquals(3, await(dao.getAllNotes()).size());
        assertEquals("call dad", off(() -> dao.getNoteById((int) callId)).getContent());

        // Only the id is set, and the delete still succeeds despite the different content, because
        // the row is matched by primary key.
        Note byId = new Note();
        byId.setId((int) milkId);
        byId.setContent("something else");
        off(() -> { dao.deleteNote(byId); return null; });
        assertNull(off(() -> dao.getNoteById((int) milkId)));
        assertEquals(List.of("call dad", "milkshake recipe"), contents(await(dao.getAllNotes())));
        // Confirms the delete removed only the one row.
        assertNotNull(off(() -> dao.getNoteById((int) recipeId)));
    }
}
