/*
 * Hands one file download to the system DownloadManager and tells the user how it went.
 * startDownload launches on the main thread and calls downloadFile, which builds and enqueues the
 * request on the IO dispatcher. It then calls the callback and shows a toast. Success means only
 * that the request was queued; the transfer finishes later, with the system notification showing
 * completion. The saved name combines the item name, a timestamp and the given extension.
 */
package com.qualavio.senior.utilities

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import com.qualavio.senior.R
import com.qualavio.senior.utilities.dialog.PositiveCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ImageDownloadHelper(
    private val context: Context,
    private val url: String,
    private val itemName: String,
    private val itemExtension: String,
    private val callback: PositiveCallback
) {
    /**
     * Fetched once, when the helper is built, so the context must already be usable at
     * construction.
     */
    private val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private fun getMimeType(extension: String): String {
        return when (extension.lowercase(Locale.ENGLISH)) {
            ".jpg", ".png", ".jpeg" -> "image/*"
            ".pdf" -> "application/pdf"
            else -> "*/*" // Default MIME type for unknown extensions
        }
    }

    private suspend fun downloadFile(): Boolean {
        return withContext(Dispatchers.IO) {
            Timber.d("downloadFile downloading file")
            try {
                // The timestamp is precise to the second, so two downloads of the same item within
                // one second get the same name.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
                // The extension is appended as given. For example, "photo" with ".jpg" becomes
                // "photo_<timestamp>.jpg".
                val itemExtensionName = "${itemName}_${timeStamp}${itemExtension}"
                // Only spaces are percent-encoded; every other character reaches Uri.parse
                // unchanged.
                val downloadUri = Uri.parse(url.replace(" ", "%20"))

                val request = DownloadManager.Request(downloadUri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedOverRoaming(false)
                    .setTitle(itemName)
                    .setDescription(context.getString(R.string.download_please_wait, itemName))
                    .setMimeType(getMimeType(itemExtension))
                    .setVisibleInDownloadsUi(true)

                // Below Android Q, the file goes to the app's own external Downloads folder; from
                // Q on, it goes to the public Downloads directory.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    request.setDestinationInExternalFilesDir(
                        context, Environment.DIRECTORY_DOWNLOADS, itemExtensionName
                    )
                } else {
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, itemExtensionName
                    )
                }
                // The download id returned here is dropped, so this class never tracks progress or
                // completion.
                downloadManager.enqueue(request)
                true
            } catch (e: Exception) {
                // Any exception from building or enqueueing the request turns into a false result
                // instead of propagating.
                Timber.d("ImageDownloadHelper Error downloading file")
                false // Error during download
            }
        }
    }

    fun startDownload() {
        // Runs on the main dispatcher so the callback and toasts happen on the UI thread;
        // downloadFile moves its own work to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val success = downloadFile()
            // The callback runs on both outcomes, before the toast.
            callback.showFunctionality()
            if (success) {
                Toast.makeText(
                    context,
                    context.getString(R.string.download_complete),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.download_failed),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
