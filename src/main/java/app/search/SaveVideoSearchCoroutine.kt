/*
 * Inserts a HistoryItem built by the caller through the history DAO of the AppDatabase obtained
 * with the activity as context.
 */
package app.search

import app.history.HistoryItem
import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity
import com.search.img.content.audio.reverse.video.roomdb.AppDatabase

suspend fun ReverseVideoSearchActivity.saveVideoSearch(item: HistoryItem) {
    val db = AppDatabase.getInstance(this)
    db.historyDao().insert(item)
}
