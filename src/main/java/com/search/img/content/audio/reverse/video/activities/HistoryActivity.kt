/*
 * Builds the adapter over historyItems and links the empty text to the adapter's change
 * notifications. Rows are loaded on scope, an IO scope that is cancelled in onDestroy.
 * onHistoryLoaded and onHistoryItemCleared each pass their work to a continuation run on that same
 * scope.
 */
package com.search.img.content.audio.reverse.video.activities

import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAdapter
import app.history.HistoryItem
import app.search.ClearHistoryContinuation
import app.search.ClickDispatcher
import app.search.LoadHistoryContinuation
import app.search.loadHistory
import com.search.img.content.audio.reverse.video.R
import com.search.img.content.audio.reverse.video.roomdb.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Lists the saved searches, newest first, each with a delete button. The list is loaded on the IO
 * dispatcher and shown on Main; the empty text shows once a load or delete leaves no rows.
 */
class HistoryActivity : AppCompatActivity() {
    lateinit var db: AppDatabase
    /**
     * The one list the adapter reads. It must be changed in place and never replaced, since the
     * adapter keeps this reference.
     */
    @JvmField val historyItems = ArrayList<HistoryItem>()
    @JvmField var adapter: HistoryAdapter? = null
    /**
     * Dispatchers.IO because HistoryDao refuses calls made on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        db = AppDatabase.getInstance(this)
        val historyAdapter = HistoryAdapter(this, historyItems)
        adapter = historyAdapter
        findViewById<RecyclerView>(R.id.history_list)!!.setAdapter(historyAdapter)
        val emptyText = findViewById<View>(R.id.history_empty_text)!!
        // The observer runs only when the adapter reports a change. Until the first load is
        // reported, the empty text keeps whatever visibility the layout gives it.
        historyAdapter.observable.registerObserver(object : DataSetObserver() {
            override fun onChanged() {
                emptyText.visibility = if (historyItems.isEmpty()) View.VISIBLE else View.GONE
            }
        })
        findViewById<View>(R.id.history_back_button)!!.setOnClickListener(ClickDispatcher(0, this))
        // Runs off the main thread, so the rows reach the list after onCreate returns.
        scope.launch { loadHistory() }
    }

    fun onHistoryLoaded(list: List<HistoryItem>) {
        LoadHistoryContinuation(this, list, null).invoke(scope, null)
    }

    fun onHistoryItemCleared(item: HistoryItem) {
        ClearHistoryContinuation(this, item, null).invoke(scope, null)
    }

    override fun onDestroy() {
        // Cancelling the scope first also cancels any load or delete still pending, together with
        // the screen.
        scope.cancel()
        super.onDestroy()
    }
}
