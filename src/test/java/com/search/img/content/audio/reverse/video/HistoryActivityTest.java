/*
 * Robolectric tests of HistoryActivity against the real Room database. Rows are saved on a worker
 * thread, the activity is started, and the test polls until its list or empty-text view shows the
 * result of the asynchronous load. The tests cover newest-first ordering, deleting from both the
 * screen and the database, the empty state, the back button, a load continuation run before
 * onCreate, and the database rejecting main-thread queries.
 */
package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryItem;
import app.search.LoadHistoryContinuation;

import com.search.img.content.audio.reverse.video.activities.HistoryActivity;
import com.search.img.content.audio.reverse.video.roomdb.AppDatabase;
import com.search.img.content.audio.reverse.video.roomdb.HistoryDao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryDao dao;

    @Before
    public void freshDatabase() throws Exception {
        // The singleton outlives each test's app and data folder, so every test starts a new one.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao();
    }

    // Runs a DAO call off the main thread, as the searches' coroutines do.
    private static <T> T background(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        // get blocks until the call finishes and rethrows any failure wrapped in
        // ExecutionException, so a DAO error fails the test.
        return task.get();
    }

    private void save(String... texts) throws Exception {
        background(() -> {
            for (String text : texts) {
                // All inserts run in order on one worker thread, so a later text is stored as the
                // newer entry.
                dao.insert(new HistoryItem(text));
            }
            return null;
        });
    }

    // IO work finishes on its own thread; its Main part runs when the main looper idles.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds, after which the final assert turns a
        // timeout into a failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached child rows are read, in layout order, so the texts follow the list's
            // on-screen order.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.history_item_text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void savedSearchesAreListedNewestFirst() throws Exception {
        save("/data/user/0/app/cache/frame.jpg", "cats");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.history_list);

        waitFor(() -> list.getChildCount() == 2);
        // cats was inserted second and shows first, and the file path appears as plain row text.
        assertEquals(List.of("cats", "/data/user/0/app/cache/frame.jpg"), rowTexts(list));
        assertEquals(View.GONE, activity.findViewById(R.id.history_empty_text).getVisibility());
    }

    @Test
    public void deleteButtonRemovesTheRowFromScreenAndDatabase() throws Exception {
        save("keep", "remove");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.history_list);
        waitFor(() -> list.getChildCount() == 2);

        // Child 0 is the newest row, remove, so deleting it leaves only keep.
        list.getChildAt(0).findViewById(R.id.history_delete_button).performClick();

        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("keep"), rowTexts(list));
        // The DAO rejects main-thread queries, so the check goes through background.
        List<HistoryItem> stored = background(dao::getHistory);
        assertEquals(1, stored.size());
        assertEquals("keep", stored.get(0).getText());
    }

    @Test
    public void emptyHistoryShowsAnEmptyList() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View emptyText = activity.findViewById(R.id.history_empty_text);

        waitFor(() -> emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.history_list)).getChildCount());
        // The load replaces historyItems, so an empty list here means the query returned no rows.
        assertEquals(0, activity.historyItems.size());
    }

    @Test
    public void backButtonClosesTheScreen() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        activity.findViewById(R.id.history_back_button).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadWithoutAnAdapterThrowsAfterReplacingTheList() {
        // Constructed but not created: the list exists, the adapter does not yet.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).get();
        List<HistoryItem> loaded = List.of(new HistoryItem("dogs"));

        assertThrows(UninitializedPropertyAccessException.class,
                () -> new LoadHistoryContinuation(activity, loaded, null).invoke(null, null));
        assertEquals(loaded, activity.historyItems);
    }

    @Test
    public void databaseRefusesTheMainThread() {
        // Room's main-thread guard trips because the test itself runs on the main looper's thread.
        assertThrows(IllegalStateException.class, () -> dao.getHistory());
    }
}
