/*
 * Saves an image path as a HistoryItem through the history DAO of the AppDatabase obtained from
 * the application context.
 */
package app.search

import app.history.HistoryItem
import com.search.img.content.audio.reverse.video.activities.ReverseImageSearch
import com.search.img.content.audio.reverse.video.roomdb.AppDatabase

suspend fun ReverseImageSearch.insertImageSearch(imagePath: String) {
    val db = AppDatabase.getInstance(applicationContext)
    db.historyDao().insert(HistoryItem(imagePath))
}
