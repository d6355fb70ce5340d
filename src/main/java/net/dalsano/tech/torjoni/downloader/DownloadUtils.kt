package net.dalsano.tech.torjoni.downloader

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object DownloadUtils {

    /** Downloads notify while running and stay in the notification shade once complete. */
    const val NOTIFICATION_VISIBILITY = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED

    /** Files go to the public Downloads folder. */
    val DOWNLOAD_DIRECTORY: String = Environment.DIRECTORY_DOWNLOADS

    private const val STORAGE_PERMISSION_REQUEST = 1
    private const val SHORT_NAME_LENGTH = 25

    /**
     * From Android 10, DownloadManager writes to the public Downloads folder without the grant.
     * Before that the grant is asked for when missing, and false is returned until it is given.
     */
    fun isStoragePermissionGranted(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), STORAGE_PERMISSION_REQUEST)
        return false
    }

    /**
     * Names longer than 25 characters keep their start and their end around "...", so the
     * extension stays readable in the notification.
     */
    fun getFileShortName(fileName: String): String {
        if (fileName.length <= SHORT_NAME_LENGTH) return fileName
        val end = SHORT_NAME_LENGTH / 2
        return fileName.take(SHORT_NAME_LENGTH - end - 3) + "..." + fileName.takeLast(end)
    }
}
