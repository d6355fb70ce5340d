// Stand-in for ir.siaray.downloadmanagerplus (DownloadManagerPlus), which no registry here serves:
// a download as the stand-in Downloader reports it, with only the fields the app uses.
package ir.siaray.downloadmanagerplus.model

open class DownloadItem {
    /** The app's own key for the download. */
    var token: String = ""
    var uri: String = ""
    var fileName: String = ""
    /** Where the finished file lies; null until the download has succeeded. */
    var localFileUri: String? = null
    /** Total bytes; 0 while the server has not told the size. */
    var fileSize: Long = 0
    var downloadedSize: Long = 0
    var percent: Int = 0
    /** One of DownloadManager's STATUS_ values, or 0 while no download is kept under the token. */
    var status: Int = 0
}
