/*
 * Shows a list of tabs, each row with a title, a URL, a favicon and a thumbnail. Every bound row
 * gets an ItemTabViewModel that is tied to onTabSelected, and the data binding sends clicks
 * through it. The close button passes the row index to mIndexPassOnClick and then redraws all
 * rows. Any change that callback makes to the caller's list shows up in that redraw.
 */
package net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.live.tech.comics.utils.topCornerRadius
import com.live.tech.network.models.TabModel

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.core.base.BaseViewHolder
import net.dalsano.tech.torjoni.databinding.ItemTabBinding
import net.dalsano.tech.torjoni.storage.TabStorage
import net.dalsano.tech.torjoni.utils.ImageCache

class TabAdapter(
    private val tabs: ArrayList<TabModel>?,
    private val mIndexPassOnClick: ((Int) -> Unit)? = null,
    private val onTabSelected: ((TabModel, Int) -> Unit)? = null,
    private val tabStorage: TabStorage
) : RecyclerView.Adapter<BaseViewHolder>() {
    private var cache: ImageCache = ImageCache(2 * 1024 * 1024)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mItemBinding = ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTabViewHolder(mItemBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders are not recycled, so each row keeps the binding it was given.
        holder.setIsRecyclable(false)
        holder.onBind(position)
    }

    /**
     * A null list counts as empty, so onBind never runs on it.
     */
    override fun getItemCount(): Int = tabs?.size ?: 0

    inner class ItemTabViewHolder(private val mBinding: ItemTabBinding) :
        BaseViewHolder(mBinding.root) {
        private var mItemViewModel: ItemTabViewModel? = null

        override fun onBind(position: Int) {
            // This is reached only when getItemCount is above zero, which means tabs is not null.
            tabs!![position].let { tab ->
                mItemViewModel = ItemTabViewModel(tab, onTabSelected!!, position)
                mBinding.viewModel = mItemViewModel
                mBinding.executePendingBindings()
                mBinding.webView.topCornerRadius(20f)
                mBinding.tvTilte.text = tab.title
                mBinding.tvLink.text = tab.url
                // Tabs with no icon or thumbnail fall back to the app icon.
                tab.iconImage?.let {
                    mBinding.favicon.setImageBitmap(it)
                } ?: mBinding.favicon.setImageResource(R.drawable.ic_app_icon)
                tab.bitmap?.let {
                    mBinding.thumbNail.setImageBitmap(it)
                } ?: mBinding.thumbNail.setImageResource(R.drawable.ic_app_icon)
                // The position is captured at bind time. Redrawing all rows renumbers them, so
                // after closing row 1 of 3, the remaining rows rebind as 0 and 1.
                mBinding.imgClose.setOnClickListener {
                    mIndexPassOnClick?.let {
                        it(position)
                    }
                    notifyDataSetChanged()
                }
            }

        }
    }
}
