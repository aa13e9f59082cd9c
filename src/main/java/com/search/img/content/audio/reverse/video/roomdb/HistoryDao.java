package com.search.img.content.audio.reverse.video.roomdb;

import android.content.ContentValues;
import android.database.Cursor;

import app.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The history table's queries. Like Room's, each call refuses to run on the main thread, so callers
 * run it on a background dispatcher.
 */
public final class HistoryDao {
    private final AppDatabase db;

    HistoryDao(AppDatabase db) {
        this.db = db;
    }

    public void insert(HistoryItem item) {
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        ContentValues values = new ContentValues();
        values.put("text", item.getText());
        values.put("time", item.getTime());
        db.openHelper.getWritableDatabase().insertOrThrow("history", null, values);
    }

    // Newest first; rows saved in the same millisecond keep the later insert first.
    public List<HistoryItem> getHistory() {
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        List<HistoryItem> items = new ArrayList<>();
        try (Cursor cursor = db.openHelper.getWritableDatabase().rawQuery("SELECT id, text, time FROM history ORDER BY time DESC, id DESC", null)) {
            while (cursor.moveToNext()) {
                items.add(new HistoryItem(cursor.getString(1), cursor.getLong(2), cursor.getLong(0)));
            }
        }
        return items;
    }

    // Deletes the given row by its id.
    public void clear(HistoryItem item) {
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        db.openHelper.getWritableDatabase().delete("history", "id = ?", new String[]{String.valueOf(item.getId())});
    }
}
