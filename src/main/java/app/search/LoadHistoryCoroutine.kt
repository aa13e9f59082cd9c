/*
 * Reads history through the activity's DAO in the caller's context, then passes it to
 * onHistoryLoaded on the main dispatcher.
 */
package app.search

import com.search.img.content.audio.reverse.video.activities.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryActivity.loadHistory() {
    val list = db.historyDao().getHistory()
    withContext(Dispatchers.Main) {
        onHistoryLoaded(list)
    }
}
