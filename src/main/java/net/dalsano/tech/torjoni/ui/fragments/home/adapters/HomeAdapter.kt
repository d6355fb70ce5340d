/*
 * Shows one RecyclerView row per HomeModelWithCategory, each row bound through an ItemHomeBinding
 * to a fresh HomeItemViewModel. The owner passes the list and language to the constructor,
 * registers the add-item and URL listeners, and may later swap the list with setData. onBind hands
 * both listeners and the language to every row's view model, and isVideo searches the nested link
 * lists of all rows.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory

import net.dalsano.tech.torjoni.core.base.BaseViewHolder
import net.dalsano.tech.torjoni.databinding.ItemHomeBinding
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.HomeItemViewModel

/**
 * homeData is replaced by setData. currentLanguage is read only when a row binds, so changing it
 * alone leaves visible rows in the old language until they rebind.
 */
class HomeAdapter(private var homeData: List<HomeModelWithCategory>, var currentLanguage: String) : RecyclerView.Adapter<BaseViewHolder>() {

    var addItemCallback:(() -> Unit)? = null
    var urlCallBack:((url:String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemHomeBinding = ItemHomeBinding.inflate(layoutInflater, parent, false)
        return ItemHomeViewHolder(itemHomeBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun setData(homeData: List<HomeModelWithCategory>){
        this.homeData = homeData
        // The whole list is swapped without a diff, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setAddItemListener(addItemCallback: () -> Unit) {
        this.addItemCallback = addItemCallback
    }
    fun setUrlListener(urlCallBack: (url:String) -> Unit) {
        this.urlCallBack = urlCallBack
    }

    /**
     * Whether url is the link of a feed item marked is_video.
     */
    fun isVideo(url: String) = homeData.any { row -> row.list.any { it.is_video && it.link == url } }

    override fun getItemCount(): Int {
        return homeData.size
    }

    inner class ItemHomeViewHolder(private val mBinding: ItemHomeBinding) : BaseViewHolder(mBinding.root) {
        private var mItemViewModel: HomeItemViewModel? = null
        override fun onBind(position: Int) {
            val homeItem = homeData[position]
            // Both listeners must be set before the first bind, or the non-null assertions throw;
            // a new view model per bind keeps recycled holders from showing stale rows.
            mItemViewModel = HomeItemViewModel(
                    homeItem,
                addItemCallback!!,
                urlCallBack!!,
                currentLanguage
                    )
            mBinding.rvContainSurvey
            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }

    }
}
