/*
 * Feeds a RecyclerView with bookmark rows, binding each BookmarkModel to an inflated item layout
 * and passing row taps and options-icon taps to listeners supplied by the caller. When a bookmark
 * has no icon yet, the holder starts an RxJava favicon fetch on the io scheduler and tracks it by
 * URL in a concurrent map. The result is written back onto the model, so later binds of that
 * bookmark show the icon without fetching again.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.tech.network.models.bookmark.BookmarkModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ItemBookmarksBinding
import net.dalsano.tech.torjoni.favicon.FaviconModel

class BookmarksAndHistoryAdapter(
    var mList: List<BookmarkModel>,
    private val context: Context,
    private var optionsMenuClickListener: OptionsMenuClickListener,
    private val faviconModel: FaviconModel
) : RecyclerView.Adapter<BookmarksAndHistoryAdapter.BookmarkViewHolder>() {
    /**
     * Placeholder shown while a favicon fetch is pending; the non-null assertion throws during
     * construction if the drawable cannot be loaded.
     */
    private val webpageIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_app_icon)!!
    private var onItemClickListener: ((BookmarkModel) -> Unit)? = null
    /**
     * Holds at most one live fetch per bookmark URL, so rebinding a row for the same URL replaces
     * the earlier subscription instead of stacking a second one.
     */
    private val faviconFetchSubscriptions =
        ConcurrentHashMap<String?, Disposable>()

    private lateinit var binding: ItemBookmarksBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        binding =
            ItemBookmarksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        holder.onBindViewHolder(mList[position], position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item difference is computed.
     */
    fun setData(mList: List<BookmarkModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (BookmarkModel) -> Unit) {
        onItemClickListener = listener;
    }

    inner class BookmarkViewHolder(private val binding: ItemBookmarksBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(bookmark: BookmarkModel, position: Int) {
            binding.bookmark = bookmark

            binding.imgOption.setOnClickListener {
                // Passes the position captured at bind time; it is not read again when the tap
                // happens.
                optionsMenuClickListener.onOptionsMenuClicked(position, bookmark)
            }

            itemView.setOnClickListener {
                onItemClickListener?.invoke(bookmark)
            }

            val favicon: Bitmap? = bookmark.icon
            // Icons fetched earlier are cached on the model, so a rebound row shows them at once
            // and never reaches the fetch below.
            if (favicon != null) {
                binding.favicon.setImageBitmap(favicon)
                return;
            }
            // Disposing before storing the new subscription drops the earlier request, e.g. a row
            // scrolled away and back starts a fresh fetch and abandons the first.
            faviconFetchSubscriptions[bookmark.url]?.dispose()
            faviconFetchSubscriptions[bookmark.url] =
                faviconModel.faviconForUrl(bookmark.url, bookmark.title)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap: Bitmap ->
                        bookmark.icon = bitmap
                        // Only show the icon if the view is still tagged with this bookmark's URL
                        if (binding.favicon.tag == bookmark.url) {
                            binding.favicon.setImageBitmap(bitmap)
                        }
                    }
            // Set right away because the subscription delivers its bitmap asynchronously, after
            // this line has run.
            binding.favicon.setImageDrawable(webpageIcon)
        }
    }

    interface OptionsMenuClickListener {
        fun onOptionsMenuClicked(position: Int, bookmark: BookmarkModel)
    }
}
