/*
 * Opens an attachment in one of two ways. On Android Q and later, an image goes to the listener's
 * own preview. Any other file is queued with the system DownloadManager into the app's external
 * downloads folder and opened in an app for its MIME type once it finishes. The listener keeps the
 * id of the latest download: download hands it over through onFileDownloadStarted, and the
 * completion receiver compares each broadcast with getLastDownloadFileId. The receiver is
 * registered before the request is enqueued, so it is in place before the download can finish.
 */
package app.tracking

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanmenia.app.app.App

/**
 * Opens an attached file: an image in the app's own preview (from Android Q on, downloads are no longer open to other
 * apps), any other file through the system's downloads, opened in an app for its type once it is complete.
 */
class FileDownloadHelper(private val activity: AppCompatActivity, private val listener: Listener) {

    /**
     * Callbacks of the screen that owns the download; it must keep the id passed to
     * onFileDownloadStarted and give it back from getLastDownloadFileId.
     */
    interface Listener {
        fun onFileDownloadCompleted(fileName: String)
        fun onFileDownloadStarted(fileName: String, fileId: Long)
        fun getLastDownloadFileId(): Long?
        fun openImageAndroidQ()
        fun failedToFindApp()
    }

    /**
     * mimeType chooses the path: a null mimeType takes the download path and is passed on as null
     * to both the request and the viewing intent.
     */
    fun download(url: String?, name: String?, mimeType: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mimeType?.startsWith("image/") == true) {
            listener.openImageAndroidQ()
            return
        }
        val manager = activity.getSystemService(DownloadManager::class.java)!!
        // With no name, the url's last path segment is used, e.g. .../docs/report.pdf gives
        // report.pdf; a url without path segments gives "file".
        val fileName = name ?: Uri.parse(url).lastPathSegment ?: "file"
        ContextCompat.registerReceiver(activity, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast whose id differs from the listener's id, or arrives while the
                // listener has none, is ignored, and the receiver stays registered.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id != listener.getLastDownloadFileId()) return
                // Unregistered as soon as its own download completes, so it handles that
                // completion once.
                activity.unregisterReceiver(this)
                listener.onFileDownloadCompleted(fileName)
                try {
                    // The read-grant flag lets the chosen app open the DownloadManager content
                    // uri.
                    activity.startActivity(Intent(Intent.ACTION_VIEW)
                        .setDataAndType(manager.getUriForDownloadedFile(id), mimeType)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this MIME type.
                    listener.failedToFindApp()
                }
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        // The signed-in account's bearer token is sent with the request, so the server sees the
        // download as that user's.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setMimeType(mimeType)
            .addRequestHeader("Authorization", "Bearer ${App.instance.loginManager.token}")
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // enqueue returns the download's id, which the receiver above checks against.
        listener.onFileDownloadStarted(fileName, manager.enqueue(request))
    }
}
