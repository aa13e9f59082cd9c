package com.google.android.gms.internal.ads

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.history.HistoryItem
import app.search.insertImageSearch
import app.search.saveVideoSearch
import com.search.img.content.audio.reverse.video.MainActivity
import com.search.img.content.audio.reverse.video.activities.ReverseImageSearch
import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch
import com.search.img.content.audio.reverse.video.retrofit.UploadResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Two classes R8 merged into one: TextSearch's binding (its progress bar and WebView; TextSearch
 * shows the root itself) and the upload's Retrofit callback, kind 7 for the video screen and 8 for
 * the image screen. The callback runs on the main thread (the screens give Retrofit a main-thread
 * executor).
 */
class yh private constructor(
    private val kind: Int,
    @JvmField val progressBar: ProgressBar?,
    @JvmField val webView: WebView?,
    private val activity: Activity?,
    private val file: File?
) : Callback<UploadResponse> {

    constructor(root: ConstraintLayout, progressBar: ProgressBar, webView: WebView) :
        this(0, progressBar, webView, null, null)

    constructor(kind: Int, activity: Activity, file: File) : this(kind, null, null, activity, file)

    // Saves the search to history in the background and opens the Lens screen with the URL.
    override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
        val url = response.body()?.url
        if (!response.isSuccessful || url == null) {
            done("Upload failed: ${response.code()}")
            return
        }
        val activity = activity!!
        val path = file!!.absolutePath
        CoroutineScope(Dispatchers.IO).launch {
            if (kind == 7) (activity as ReverseVideoSearchActivity).saveVideoSearch(HistoryItem(path))
            else (activity as ReverseImageSearch).insertImageSearch(path)
        }
        activity.startActivity(Intent(activity, UploadImageSearch::class.java).putExtra("imageURL", url))
        done(null)
    }

    override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
        done("Upload failed: ${t.message}")
    }

    // Either way the loading view hides and the picker flag clears.
    private fun done(error: String?) {
        if (error != null) Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        val loading = if (kind == 7) (activity as ReverseVideoSearchActivity).binding.progressView
        else (activity as ReverseImageSearch).binding.loadingView
        loading.visibility = View.INVISIBLE
        MainActivity.pickerLaunchPending = false
    }
}
