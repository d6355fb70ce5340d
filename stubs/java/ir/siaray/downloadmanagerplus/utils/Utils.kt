// Stand-in for ir.siaray.downloadmanagerplus (DownloadManagerPlus), which no registry here serves:
// the two helpers the app calls.
package ir.siaray.downloadmanagerplus.utils

import android.net.Uri
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object Utils {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * The last path segment of the url, e.g. "https://host/files/a.pdf?x=1" gives "a.pdf"; a url
     * without a path gives its host.
     */
    @JvmStatic
    fun getFileName(url: String?): String {
        val uri = Uri.parse(url ?: "")
        return uri.lastPathSegment ?: uri.host ?: "download"
    }

    /** Bytes in the largest unit that keeps the number at 1 or more, e.g. 1536 gives "1.5 KB". */
    @JvmStatic
    fun readableFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(UNITS.size - 1)
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + " " + UNITS[group]
    }
}
