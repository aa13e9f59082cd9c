// Stand-in for Room's SharedSQLiteStatement: the database and the SQL (key) it compiles.
package app.db;

import androidx.room.RoomDatabase;

public abstract class Holder {
    public final RoomDatabase database;

    public Holder(RoomDatabase database) {
        this.database = database;
    }

    public abstract String key();
}
