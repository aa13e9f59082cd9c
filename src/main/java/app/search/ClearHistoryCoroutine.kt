@file:JvmName("ClearHistoryCoroutine")

package app.search

import app.history.HistoryItem
import com.search.img.content.audio.reverse.video.activities.HistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun HistoryActivity.clearHistory(item: HistoryItem) {
    // The DAO call runs on the caller's dispatcher; only the callback moves.
    db.historyDao().clear(item)
    // The activity callback runs on Main, where views may be updated.
    withContext(Dispatchers.Main) {
        onHistoryItemCleared(item)
    }
}

// Java entry of the delete button: clearHistory runs on IO and returns without being awaited.
fun HistoryActivity.launchClearHistory(item: HistoryItem) = CoroutineScope(Dispatchers.IO).launch { clearHistory(item) }
