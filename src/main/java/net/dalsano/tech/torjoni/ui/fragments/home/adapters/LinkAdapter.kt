/*
 * Lists Link entries as rows whose view model opens the short redirect link through the given
 * callback, with a favicon loaded from the link's origin. The list is fixed at construction, so a
 * new adapter is needed for new data.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.live.tech.comics.utils.loadFavImage
import com.live.tech.network.models.homeModel.Link

import net.dalsano.tech.torjoni.core.base.BaseViewHolder
import net.dalsano.tech.torjoni.databinding.ItemLinkBinding
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLinkWebViewModel

class LinkAdapter(private val list: List<Link>, private val urlCallBack: (String) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemLinkBinding = ItemLinkBinding.inflate(layoutInflater, parent, false)
        return ItemLinkVH(itemLinkBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ItemLinkVH(private val mBinding: ItemLinkBinding) : BaseViewHolder(mBinding.root) {
        private var mItemViewModel: ItemLinkWebViewModel? = null
        /**
         * Every bind replaces the view model, so a recycled holder takes only the current
         * position's title and link.
         */
        override fun onBind(position: Int) {
            mItemViewModel = ItemLinkWebViewModel(
                title = list[position].short_link_title,
                link = list[position].short_redirect_link,
                urlCallBack = urlCallBack
            )
            val sch = Uri.parse(list[position].short_redirect_link).scheme.toString()
            val host = Uri.parse(list[position].short_redirect_link).host.toString()
            // The favicon is requested from the origin, not from the full link.
            mBinding.favicon.loadFavImage("$sch://$host")
            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }
    }
}
