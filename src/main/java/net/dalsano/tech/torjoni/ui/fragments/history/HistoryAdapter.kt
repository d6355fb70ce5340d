/*
 * Shows a list of history entries in a RecyclerView, binding each entry to an item layout. Each
 * row forwards taps on its option button and on the whole row to callbacks set by the owner. A row
 * shows the entry's stored icon if it has one; otherwise it shows the app icon and fetches a
 * favicon on an IO thread, delivering it on the main thread and storing it on the entry. Pending
 * fetches are tracked by URL, so rebinding a row for the same URL cancels the earlier fetch.
 */
package net.dalsano.tech.torjoni.ui.fragments.history

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.tech.network.models.history.HistoryModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ItemHistoryBinding
import net.dalsano.tech.torjoni.favicon.FaviconModel

class HistoryAdapter(
    var mList: List<HistoryModel>,
    private val context: Context,
    private var optionsMenuClickListener: OptionsMenuClickListener,
    private val faviconModel: FaviconModel
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own binding, so this
     * field only ever refers to the last row created.
     */
    private lateinit var binding: ItemHistoryBinding
    private var onItemClickListener: ((HistoryModel) -> Unit)? = null

    /**
     * Keyed by URL, so two entries sharing a URL share one slot and the later fetch cancels the
     * earlier one.
     */
    private val faviconFetchSubscriptions = ConcurrentHashMap<String, Disposable>()

    /**
     * Resolved once per adapter; the !! throws at construction if the drawable cannot be loaded.
     */
    private val webpageIcon: Drawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_app_icon,
            )!!
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.onBindViewHolder(mList[position], position)
    }

    override fun getItemCount() = mList.size
    inner class HistoryViewHolder(private val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click lambdas capture the position at bind time, so they depend on rows being
         * rebound when the list changes.
         */
        fun onBindViewHolder(history: HistoryModel, position: Int) {
            binding.bookmark = history

                binding.imgOption.setOnClickListener {
                    optionsMenuClickListener.onOptionsMenuClicked(position, history)
                }
            itemView.setOnClickListener {
                onItemClickListener?.invoke(history)
            }


            val icon: Bitmap? = history.icon

            // if the view already has an associated favicon, display that. otherwise display
            // the default app icon while the favicon is fetched
            if (icon != null) {
                binding.favicon.setImageBitmap(icon)
            } else {
                // Only the newest fetch for a URL may deliver; without this, an old fetch could
                // still write its bitmap.
                faviconFetchSubscriptions[history.url]?.dispose()
                faviconFetchSubscriptions[history.url] =
                    faviconModel.faviconForUrl(history.url, history.title)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { bitmap: Bitmap? ->
                            history.icon = bitmap
                            // A row bound to another entry meanwhile keeps that entry's icon.
                            if (binding.bookmark == history) binding.favicon.setImageBitmap(bitmap)
                        }
                // Set before any result arrives, because observeOn delivers the bitmap later on
                // the main thread and then replaces this default.
                binding.favicon.setImageDrawable(webpageIcon)
            }

        }

    }

    /**
     * Replaces the whole list and rebinds every visible row, with no per-item diffing.
     */
    fun setData(mList: List<HistoryModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(listener: (HistoryModel) -> Unit) {
        this.onItemClickListener = listener
    }
    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int, history: HistoryModel)
    }
}
