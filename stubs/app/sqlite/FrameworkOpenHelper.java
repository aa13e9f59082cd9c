// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper: a framework SQLiteOpenHelper that hands creation and upgrades to its callback.
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Forwards only create and upgrade, while AndroidX also forwards configure, open and downgrade and
 * wraps the database first.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    /** Stand-in for SupportSQLiteOpenHelper.Callback. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public final Callback callback;

    public FrameworkOpenHelper(Context context, String name, FrameworkFactory factory, Callback callback) {
        super(context, name, factory, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
