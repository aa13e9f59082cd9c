/*
 * Hands a WebView download to the system DownloadManager. The URL's last path segment becomes the
 * file name, the request saves into the public Downloads directory with a completion notification,
 * and a short toast names the file. The kind given at construction selects the activity the host
 * is cast to and the fallback name: 0 expects SurfWeb, and any other value expects
 * UploadImageSearch. The listener keeps no state, so each onDownloadStart enqueues an independent
 * request.
 */
package app.search

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.widget.Toast
import app.ui.WebHost
import com.search.img.content.audio.reverse.video.activities.SurfWeb
import com.search.img.content.audio.reverse.video.activities.UploadImageSearch

class DownloadFileListener(val host: WebHost, val kind: Int) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // A host that is not the activity for its kind throws ClassCastException here.
        when (kind) {
            0 -> {
                val context = host as SurfWeb
                // The file name is the URL's last path segment, e.g. a path "/docs/report.pdf"
                // gives "report.pdf"; an empty path falls back to the default name. Only the part
                // after the last "/" of the decoded segment is kept, and "." or ".." fall back
                // too, so the file stays in Downloads.
                val fileName = Uri.parse(url).lastPathSegment?.substringAfterLast('/')
                    ?.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "downloaded_file.pdf"
                val request = DownloadManager.Request(Uri.parse(url)).apply {
                    // The MIME type reported by the WebView is passed through as given.
                    setMimeType(mimetype)
                    // The notification stays visible after the download completes.
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                }
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The returned download id is ignored; the transfer continues in the system
                // service after this callback returns.
                dm.enqueue(request)
                Toast.makeText(context, "Downloading File: $fileName", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val context = host as UploadImageSearch
                // Same name rule as the branch above, but the fallback has no extension, e.g. an
                // empty path gives "downloaded_file".
                val fileName = Uri.parse(url).lastPathSegment?.substringAfterLast('/')
                    ?.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "downloaded_file"
                val request = DownloadManager.Request(Uri.parse(url)).apply {
                    setMimeType(mimetype)
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                }
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
                Toast.makeText(context, "Downloading File: $fileName", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
