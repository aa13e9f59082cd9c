package com.search.img.content.audio.reverse.video.roomdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

/**
 * The app's one database, holding the search history. getInstance returns the same instance for
 * every caller.
 */
public final class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private final HistoryDao historyDao = new HistoryDao(this);

    private AppDatabase(Context context) {
        super(new SQLiteOpenHelper(context, "app_database.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, time INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    public static synchronized AppDatabase getInstance(Context context) {
        // The application context keeps the first caller's activity from being held.
        if (instance == null) {
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public HistoryDao historyDao() {
        return historyDao;
    }
}
