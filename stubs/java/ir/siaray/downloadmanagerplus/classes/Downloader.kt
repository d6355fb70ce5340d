// Stand-in for ir.siaray.downloadmanagerplus (DownloadManagerPlus), which no registry here serves:
// only the members the app calls. Downloads are enqueued through Android's DownloadManager; the
// token the app gives each download is mapped to DownloadManager's id in shared preferences, and
// status and progress are read back from DownloadManager by that id.
package ir.siaray.downloadmanagerplus.classes

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import ir.siaray.downloadmanagerplus.model.DownloadItem
import ir.siaray.downloadmanagerplus.utils.Utils

class Downloader private constructor(private val context: Context) {

    private var url: String = ""
    private var token: String = ""
    private var keptAllDownload = true
    private var allowedOverRoaming = true
    private var allowedOverMetered = true
    private var visibleInDownloadsUi = true
    private var scanningByMediaScanner = false
    private var description: String = ""
    private var notificationTitle: String? = null
    private var notificationVisibility = DownloadManager.Request.VISIBILITY_VISIBLE
    private var allowedNetworkTypes =
        DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
    private var destinationDir: String? = null
    private var destinationName: String? = null

    private val manager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private val ids: SharedPreferences
        get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setUrl(url: String) = apply { this.url = url }

    fun setToken(token: String) = apply { this.token = token }

    /** With false, a download already kept under the same token is removed when this one starts. */
    fun setKeptAllDownload(kept: Boolean) = apply { keptAllDownload = kept }

    fun setAllowedOverRoaming(allowed: Boolean) = apply { allowedOverRoaming = allowed }

    fun setAllowedOverMetered(allowed: Boolean) = apply { allowedOverMetered = allowed }

    fun setVisibleInDownloadsUi(visible: Boolean) = apply { visibleInDownloadsUi = visible }

    fun setScanningByMediaScanner(scan: Boolean) = apply { scanningByMediaScanner = scan }

    fun setDescription(description: String) = apply { this.description = description }

    fun setNotificationTitle(title: String) = apply { notificationTitle = title }

    fun setNotificationVisibility(visibility: Int) = apply { notificationVisibility = visibility }

    fun setAllowedNetworkTypes(types: Int) = apply { allowedNetworkTypes = types }

    /** dir is one of Environment's public directory names; the file keeps fileName there. */
    fun setDestinationDir(dir: String, fileName: String) = apply {
        destinationDir = dir
        destinationName = fileName
    }

    /** Enqueues the download, keeps its id under the token and returns it. */
    @Suppress("DEPRECATION")
    fun start(): Long {
        if (!keptAllDownload) cancel()
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedOverRoaming(allowedOverRoaming)
            .setAllowedOverMetered(allowedOverMetered)
            .setAllowedNetworkTypes(allowedNetworkTypes)
            .setNotificationVisibility(notificationVisibility)
            .setVisibleInDownloadsUi(visibleInDownloadsUi)
            .setTitle(notificationTitle ?: Utils.getFileName(url))
            .setDescription(description)
        if (scanningByMediaScanner) request.allowScanningByMediaScanner()
        destinationDir?.let { request.setDestinationInExternalPublicDir(it, destinationName) }
        val id = manager.enqueue(request)
        ids.edit().putLong(token, id).apply()
        return id
    }

    /** The download kept under the token as DownloadManager reports it now, or null if none is. */
    fun getDownloadItem(): DownloadItem? {
        val id = ids.getLong(token, NO_ID)
        if (id == NO_ID) return null
        manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst()) return null
            val item = DownloadItem()
            item.token = token
            item.uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
            item.fileName = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
            item.status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            item.fileSize =
                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            item.downloadedSize = cursor.getLong(
                cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            )
            item.percent = when {
                item.status == DownloadManager.STATUS_SUCCESSFUL -> 100
                item.fileSize > 0 -> (item.downloadedSize * 100 / item.fileSize).toInt()
                else -> 0
            }
            if (item.status == DownloadManager.STATUS_SUCCESSFUL) {
                item.localFileUri =
                    cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
            }
            return item
        }
    }

    /** A content uri for the finished file kept under the token, or null if there is none. */
    fun getDownloadedFileUri(): Uri? {
        val id = ids.getLong(token, NO_ID)
        return if (id == NO_ID) null else manager.getUriForDownloadedFile(id)
    }

    /** Stops the download kept under the token; DownloadManager drops its entry and file. */
    fun cancel() {
        val id = ids.getLong(token, NO_ID)
        if (id != NO_ID) manager.remove(id)
    }

    /** Cancels the download, deletes its file and forgets the token. */
    fun deleteFile() {
        cancel()
        ids.edit().remove(token).apply()
    }

    companion object {
        private const val PREFS_NAME = "download_manager_plus"
        private const val NO_ID = -1L

        @JvmStatic
        fun getInstance(context: Context?): Downloader =
            Downloader(requireNotNull(context).applicationContext)
    }
}
