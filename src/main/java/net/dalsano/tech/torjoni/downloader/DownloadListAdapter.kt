/*
 * Each row's click handlers feed back into the downloader. Open hands the finished file's uri to a
 * viewer, cancel and restart act on the token and then rebind, and delete removes the file before
 * the view model drops the stored row. The speed text depends on lastProgress, which all rows
 * share and which is keyed by token, so it only has a value between two binds of the same running
 * download. Every going row reposts the same refresher after removing it, so at most one delayed
 * rebind is waiting at a time.
 */
package net.dalsano.tech.torjoni.downloader

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.siaray.downloadmanagerplus.classes.Downloader
import ir.siaray.downloadmanagerplus.utils.Utils
import net.dalsano.tech.torjoni.R

/**
 * Rows of the stored downloads. Each bind reads the row's state from the downloader by its token;
 * while any download is still going, the list is bound again every second.
 */
class DownloadListAdapter(
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private var list: List<FileItem>,
    private val layoutId: Int,
    private val viewModel: DownloadViewModel
) : RecyclerView.Adapter<DownloadListAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, and row clicks do nothing while it is null.
     */
    private var onItemClickListener: OnItemClickListener<Any>? = null

    /** Bytes and time of each running download's last bind, by token, for the speed shown. */
    private val lastProgress = HashMap<String, Pair<Long, Long>>()

    /**
     * A single instance, so removeCallbacks can cancel the previous post before a new one is made.
     */
    private val refresher = Runnable { notifyDataSetChanged() }

    fun setDataList(list: List<FileItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<Any>) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each use sets the token first, so the call that follows acts on this item's download.
     */
    private fun downloader(item: FileItem) = Downloader.getInstance(activity).setToken(item.token)

    /** Copies the downloader's state into the item; status 0 means it keeps no download for it. */
    private fun refresh(item: FileItem) {
        val state = downloader(item).getDownloadItem()
        // When there is no download, the other fields keep their old values, so the stored url and
        // any earlier name and sizes still show.
        item.status = state?.status ?: 0
        if (state == null) return
        item.fileName = state.fileName
        item.fileSize = state.fileSize
        item.downloadedSize = state.downloadedSize
        item.percent = state.percent
        item.localFileUri = state.localFileUri
    }

    /**
     * Paused counts as going, so a paused row still schedules the one-second refresh.
     */
    private fun isGoing(status: Int) = status == DownloadManager.STATUS_PENDING ||
        status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PAUSED

    /** Bytes per second since the previous bind of a running download, as readable text. */
    private fun speed(item: FileItem): String {
        if (item.status != DownloadManager.STATUS_RUNNING) {
            lastProgress.remove(item.token)
            return ""
        }
        val now = SystemClock.elapsedRealtime()
        // put returns the previous pair, so the first bind of a run only stores its sample and
        // shows no speed.
        val last = lastProgress.put(item.token, Pair(item.downloadedSize, now)) ?: return ""
        val millis = now - last.second
        if (millis <= 0) return ""
        // Example: 2,000,000 bytes, then 3,000,000 bytes 1000 ms later, give (1,000,000 × 1000) /
        // 1000 = 1,000,000 bytes per second before formatting. A gap of 0 ms or less is skipped
        // above to avoid dividing by zero.
        return Utils.readableFileSize((item.downloadedSize - last.first) * 1000 / millis) + "/s"
    }

    private fun startAgain(item: FileItem) {
        // Reuses the item's token, so later binds of this row read the new download's state.
        val name = Utils.getFileName(item.uri)
        Downloader.getInstance(activity)
            .setUrl(item.uri)
            .setToken(item.token)
            .setKeptAllDownload(false)
            .setNotificationVisibility(DownloadUtils.NOTIFICATION_VISIBILITY)
            .setDestinationDir(DownloadUtils.DOWNLOAD_DIRECTORY, name)
            .setNotificationTitle(DownloadUtils.getFileShortName(name))
            .start()
    }

    private fun open(item: FileItem) {
        val uri = downloader(item).getDownloadedFileUri()
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, uri?.let { activity.contentResolver.getType(it) })
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.message_open_download_fail, Toast.LENGTH_SHORT).show()
        }
    }

    /** Removes the download and its file, then its stored row; the view model publishes the list. */
    private fun delete(item: FileItem) {
        downloader(item).deleteFile()
        viewModel.deleteDownload(item.token)
    }

    private fun showDialog(title: String, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.okay, null).show()
    }

    private fun showOptions(anchor: View, item: FileItem, name: String) {
        val popupMenu = PopupMenu(activity, anchor)
        popupMenu.inflate(R.menu.popup_overflow_options)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.popUpCancel -> {
                    downloader(item).cancel()
                    // Rebinds every row, so this one picks up its new status through refresh.
                    notifyDataSetChanged()
                }
                R.id.popUpDelete -> delete(item)
                R.id.popUpDetails -> showDialog(
                    name,
                    item.uri + "\n" + Utils.readableFileSize(item.fileSize)
                )
                R.id.popUpFileLocation -> showDialog(
                    activity.getString(R.string.file_location),
                    item.localFileUri ?: (DownloadUtils.DOWNLOAD_DIRECTORY + "/" + name)
                )
            }
            true
        }
        popupMenu.show()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! throws when the row is created if the layout lacks that id.
         */
        private val tvName: TextView = view.findViewById<TextView>(R.id.tv_name)!!
        private val tvSize: TextView = view.findViewById<TextView>(R.id.tv_size)!!
        private val tvSpeed: TextView = view.findViewById<TextView>(R.id.tv_speed)!!
        private val tvPercent: TextView = view.findViewById<TextView>(R.id.tv_percent)!!
        private val progress: ProgressBar = view.findViewById<ProgressBar>(R.id.progress_indicator)!!
        private val btnAction: TextView = view.findViewById<TextView>(R.id.btn_action)!!
        private val btnDelete: View = view.findViewById<View>(R.id.btn_delete)!!

        fun bind(item: FileItem) {
            refresh(item)
            // When the downloader reported no name, it falls back to the name Utils derives from
            // the url.
            val name = item.fileName.ifEmpty { Utils.getFileName(item.uri) }
            tvName.text = name
            tvSize.text = Utils.readableFileSize(item.downloadedSize) + " / " +
                Utils.readableFileSize(item.fileSize)
            progress.progress = item.percent
            tvPercent.text = "${item.percent}%"
            // Called once per bind, so each bind of a running row uses up one speed sample.
            tvSpeed.text = speed(item)

            // Percent colour, action button background and action, by the download's state.
            val (colour, background, action) = when (item.status) {
                DownloadManager.STATUS_SUCCESSFUL -> Triple(
                    R.color.colorSuccessful,
                    R.drawable.download_button_background_shape_green,
                    R.string.file_open
                )
                DownloadManager.STATUS_FAILED -> Triple(
                    R.color.colorFailed,
                    R.drawable.download_button_background_shape_red,
                    R.string.download
                )
                DownloadManager.STATUS_PAUSED -> Triple(
                    R.color.colorPaused,
                    R.drawable.download_button_background_shape_yellow,
                    R.string.popup_menu_cancel
                )
                // Pending and running share one look, and paused differs only in colour and
                // background. Failed and any other status, including the 0 that refresh sets for a
                // missing download, offer to download again.
                DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> Triple(
                    R.color.black,
                    R.drawable.download_button_background_shape_blue,
                    R.string.popup_menu_cancel
                )
                else -> Triple(
                    R.color.colorCanceled,
                    R.drawable.download_button_background_shape_gray,
                    R.string.download
                )
            }
            tvPercent.setTextColor(ContextCompat.getColor(activity, colour))
            btnAction.setBackgroundResource(background)
            btnAction.setText(action)
            btnAction.setOnClickListener {
                // The action is the string chosen above, so the click matches the button text.
                // Anything other than open or cancel restarts.
                when (action) {
                    R.string.file_open -> open(item)
                    R.string.popup_menu_cancel -> downloader(item).cancel()
                    else -> startAgain(item)
                }
                // bindingAdapterPosition is read at click time, so the rebind targets the row's
                // current position.
                notifyItemChanged(bindingAdapterPosition)
            }
            btnDelete.setOnClickListener { delete(item) }
            itemView.setOnClickListener { v ->
                onItemClickListener?.onItemClick(v, bindingAdapterPosition, item)
            }
            itemView.setOnLongClickListener { v ->
                showOptions(v, item, name)
                true
            }

            // Once no bound row is going, no new post is made and the refresh stops.
            if (isGoing(item.status)) {
                recyclerView.removeCallbacks(refresher)
                recyclerView.postDelayed(refresher, REFRESH_MILLIS)
            }
        }
    }

    companion object {
        /**
         * One second between full rebinds, which is also the usual spacing of the speed samples.
         */
        private const val REFRESH_MILLIS = 1000L
    }
}
