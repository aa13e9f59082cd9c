// Stand-in for AndroidX Room's RoomDatabase: the open helper over the framework SQLite and Room's thread checks.
package androidx.room;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public abstract class RoomDatabase {
    public final SQLiteOpenHelper openHelper;

    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Room rejects calls inside a suspending transaction; none is ever opened here, so nothing to reject.
    public void assertNotSuspendingTransaction() {
    }
}
