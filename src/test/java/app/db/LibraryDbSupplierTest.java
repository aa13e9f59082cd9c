/*
 * Robolectric test of two DbSupplier kinds. Kind 1 builds an open helper from a DatabaseConfig,
 * and kind 0 compiles a Holder's SQL against a RoomDatabase that wraps that helper. The test
 * checks that the database lands in the no-backup directory, that compiling on the test's main
 * thread throws, and that a statement compiled on a worker thread inserts a row the helper can
 * read back.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

import app.sqlite.DatabaseConfig;
import app.sqlite.FrameworkOpenHelper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryDbSupplierTest {

    @Test
    public void opensInNoBackupDirAndCompilesOffTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameworkOpenHelper.Callback callback = new FrameworkOpenHelper.Callback(1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE notes (text TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // The helper reports the absolute path under getNoBackupFilesDir, not the bare name
        // library.db.
        SQLiteOpenHelper helper = (SQLiteOpenHelper) new DbSupplier(1, new DatabaseConfig(context, "library.db", callback, true)).invoke();
        File file = new File(context.getNoBackupFilesDir(), "library.db");
        assertEquals(file.getAbsolutePath(), helper.getDatabaseName());

        Holder insert = new Holder(new RoomDatabase(helper) {
        }) {
            @Override
            public String key() {
                // key supplies the SQL that kind 0 compiles; its single ? is bound later as
                // parameter 1.
                return "INSERT INTO notes (text) VALUES (?)";
            }
        };
        DbSupplier compile = new DbSupplier(0, insert);
        try {
            compile.invoke();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("main thread"));
        }

        AtomicReference<Object> statement = new AtomicReference<>();
        // A plain thread is not the main looper, so the call that failed above now returns the
        // compiled statement; join makes the stored result visible before it is read.
        Thread worker = new Thread(() -> statement.set(compile.invoke()));
        worker.start();
        worker.join();
        SQLiteStatement insertNote = (SQLiteStatement) statement.get();
        insertNote.bindString(1, "kept");
        insertNote.executeInsert();
        assertTrue(file.exists());
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT text FROM notes", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("kept", cursor.getString(0));
        }
    }
}
