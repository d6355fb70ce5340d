/*
 * Shows one home section, a HomeModelWithCategory, in a RecyclerView. The section's homeModel id
 * decides each row's view type, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder passes the position to that holder's onBind. Each inner holder reads the shared
 * homeDataModel and language, builds a new item view model from the row at that position, sets it
 * on its binding and applies it at once. Every holder uses the same two nullable callbacks and
 * forces them with !!, so urlCallBack must be set before any row that opens links is bound, and
 * addItemCallback before the add cell is bound.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory

import net.dalsano.tech.torjoni.core.base.BaseViewHolder
import net.dalsano.tech.torjoni.databinding.GridItemViewBinding
import net.dalsano.tech.torjoni.databinding.ItemAddBinding
import net.dalsano.tech.torjoni.databinding.ItemEntertainmentBinding
import net.dalsano.tech.torjoni.databinding.ItemLatestNewsBinding
import net.dalsano.tech.torjoni.databinding.ItemMoreMaxBinding
import net.dalsano.tech.torjoni.databinding.ItemNewsFeedBinding
import net.dalsano.tech.torjoni.databinding.ItemShortLinkBinding
import net.dalsano.tech.torjoni.databinding.ItemSingleNewsBinding
import net.dalsano.tech.torjoni.databinding.ItemWhatsNewBinding
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemAddViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemEntertainmentViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemGridViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLatestNewsViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemNewsFeedViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemOneMoreMaxViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemShortLinkViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemSingleNewsViewModel
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemWhatsNewViewModel

/**
 * language is a var and may change after construction. Only the exact value "eng" selects the
 * title field; any other value selects title_bn. Nothing here calls notify, so rows already on
 * screen keep their old text until they are bound again.
 */
class ItemTypeAdapter(private val homeDataModel: HomeModelWithCategory,var language: String)
    :RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * onCreateViewHolder maps each of these values to its own layout. Any value not listed in its
     * when, including VIEW_TYPE_SHORT_LINK (6), falls to the short-link layout.
     */
    companion object{
        const val VIEW_TYPE_GRID = 0
        const val VIEW_TYPE_ADD_GRID = 1
        const val VIEW_TYPE_LATEST_NEWS = 2
        const val VIEW_TYPE_WHATS_NEW = 3
        const val VIEW_TYPE_SINGLE_NEWS = 4
        const val VIEW_TYPE_NEWS_FEED = 5
        const val VIEW_TYPE_SHORT_LINK = 6
        const val VIEW_TYPE_ENTERTAINMENT = 7
        const val VIEW_TYPE_ONE_MORE_MAX = 8
    }

    /**
     * Passed to the add cell's view model. It stays null until the owner assigns it here or
     * through addItemListener.
     */
    var addItemCallback: (()->Unit)? = null
    /**
     * Receives a link string from the grid, latest news, what's new, entertainment and short-link
     * rows, through their view models.
     */
    var urlCallBack:((String)->Unit)? = null

    /**
     * Each holder is inflated with attachToParent false, because RecyclerView attaches item views
     * itself. The when's else branch covers the short-link type and any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            VIEW_TYPE_GRID->{
                val bindingItem = GridItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // This branch yields the holder as the value of the when, while the other branches
                // return directly; both give the same result.
                GridItemViewHolder(bindingItem)

            }
            VIEW_TYPE_ADD_GRID->{
                val bindingItem = ItemAddBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return AddItemViewHolder(bindingItem)
            }
            VIEW_TYPE_LATEST_NEWS->{
                val bindingItem = ItemLatestNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return LatestNewsItemViewHolder(bindingItem)
            }
            VIEW_TYPE_WHATS_NEW->{
                val bindingItem = ItemWhatsNewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return WhatsNewItemViewHolder(bindingItem)
            }
            VIEW_TYPE_SINGLE_NEWS->{
                val bindingItem = ItemSingleNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return SingleNewsItemViewHolder(bindingItem)
            }
            VIEW_TYPE_NEWS_FEED->{
                val bindingItem = ItemNewsFeedBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return NewsFeedItemViewHolder(bindingItem)
            }
            VIEW_TYPE_ENTERTAINMENT->{
                val bindingItem = ItemEntertainmentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return EntertainmentItemViewHolder(bindingItem)
            }
            VIEW_TYPE_ONE_MORE_MAX->{
                val bindingItem = ItemMoreMaxBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return OneMoreMaxItemViewHolder(bindingItem)
            }
            else->{
                val bindingItem = ItemShortLinkBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return ShortLinkItemViewHolder(bindingItem)
            }
        }
    }

    /**
     * The type depends only on the section id, except in section 3. For example, with 4 items in
     * section 3, positions 0 to 3 are grid cells and position 4, the extra row counted by
     * getItemCount, is the add cell. Ids 5, 1 and 2 give one type for every row, and any other id
     * gives short link.
     */
    override fun getItemViewType(position: Int): Int {
       if (homeDataModel.homeModel.id == 3 && position < homeDataModel.list.size){
           return VIEW_TYPE_GRID
       }else if (homeDataModel.homeModel.id == 3){
           return VIEW_TYPE_ADD_GRID
       }else if (homeDataModel.homeModel.id == 5){
           return VIEW_TYPE_WHATS_NEW
       }else if (homeDataModel.homeModel.id == 1){
          return  VIEW_TYPE_LATEST_NEWS
       }else if (homeDataModel.homeModel.id == 2){
           return VIEW_TYPE_ENTERTAINMENT
       }
       return VIEW_TYPE_SHORT_LINK
    }

    /**
     * The adapter holds no per-row logic; each holder looks up its own data by position inside
     * onBind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Delegating to a property reference makes reading or assigning addItemListener read or assign
     * addItemCallback, so both names share one slot. urlListener and urlCallBack are paired the
     * same way.
     */
    var addItemListener by ::addItemCallback
    var urlListener by ::urlCallBack

    /**
     * The checks run in this order, so section 3 ignores ad_type. For example, a list of 4 in
     * section 3 gives 5 rows. A short_link section gives one row per short link, and every other
     * section gives one row per list item.
     */
    override fun getItemCount(): Int {
        if (homeDataModel.homeModel.id == 3){
            // The list's cells, then the add cell after them.
            return homeDataModel.list.size + 1
        }else if (homeDataModel.homeModel.ad_type == "short_link"){
            // A null short_link list gives 0 rows instead of throwing.
            return homeDataModel.homeModel.short_link?.size ?: 0
        }else{
            return homeDataModel.list.size
        }
    }

    /**
     * Binds one grid cell, which opens its link through urlCallBack.
     */
    inner class GridItemViewHolder(private val mBinding : GridItemViewBinding)
        : BaseViewHolder(mBinding.root) {
        private var mItemViewModel: ItemGridViewModel? = null

        override fun onBind(position: Int) {
            // A new view model is built on every bind, so a recycled holder never keeps the
            // previous row's data.
            mItemViewModel = ItemGridViewModel(
                homeDataModel.list[position].banner_image,
                if(language == "eng") homeDataModel.list[position].title
                else homeDataModel.list[position].title_bn,
                homeDataModel.list[position].link,
                urlCallBack!!
            )
            mBinding.viewModel = mItemViewModel
            // Applies the binding now instead of on the next frame, so the recycled view shows
            // this row before it is measured and drawn.
            mBinding.executePendingBindings()
        }
    }

    inner class AddItemViewHolder(private val mBinding: ItemAddBinding)
        :BaseViewHolder(mBinding.root){

        private var mItemViewModel: ItemAddViewModel? = null

        override fun onBind(position: Int) {
            // The add cell ignores position and needs only the add callback.
            mItemViewModel = ItemAddViewModel(addItemCallback!!)
            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }
    }

    inner class LatestNewsItemViewHolder(private val mBinding: ItemLatestNewsBinding)
        :BaseViewHolder(mBinding.root){
            private var mItemViewModel: ItemLatestNewsViewModel? = null
        override fun onBind(position: Int) {
            // Latest news are listed in reverse order
            val list = homeDataModel.list.asReversed()
            // asReversed is a view over the list, so positions run from the end. For example, with
            // 3 items, positions 0, 1 and 2 read indices 2, 1 and 0. The share button below uses
            // the same reversed view, so it shares the link of the row shown.
            if(language == "eng"){
                mItemViewModel = ItemLatestNewsViewModel(
                    list[position].title,
                    list[position].banner_image,
                    list[position].content_date,
                    list[position].link,
                    urlCallBack!!)
            }else{
                mItemViewModel = ItemLatestNewsViewModel(
                    list[position].title_bn,
                    list[position].banner_image,
                    list[position].content_date,
                    list[position].link,
                    urlCallBack!!)
            }
            mBinding.viewModel = mItemViewModel

            // Setting the listener on every bind replaces the previous one, so a recycled holder
            // shares the link of the row now bound. The listener captures the position from this
            // bind.
            mBinding.shareIV.setOnClickListener {
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Torjoni Sharing URL")
                    sendIntent.putExtra(Intent.EXTRA_TEXT,list[position].link)
                    // Starts the chooser from the button's own context. Any exception thrown while
                    // building or starting the intent is printed and swallowed, so the tap then
                    // does nothing.
                    mBinding.shareIV.context.startActivity(Intent.createChooser(sendIntent,"Share URL"))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            mBinding.executePendingBindings()
        }

    }

    /**
     * Binds a what's new row, which opens its link through urlCallBack and shares it through its
     * share button.
     */
    inner class WhatsNewItemViewHolder(private val mBinding: ItemWhatsNewBinding)
        :BaseViewHolder(mBinding.root){
        private var mItemViewModel: ItemWhatsNewViewModel? = null
        override fun onBind(position: Int) {

            // Picks the English or title_bn title; image, date and link are the same in both
            // branches.
            if(language == "eng"){
                mItemViewModel = ItemWhatsNewViewModel(
                    homeDataModel.list[position].banner_image,
                    homeDataModel.list[position].title,
                    homeDataModel.list[position].content_date,
                    homeDataModel.list[position].link,
                    urlCallBack!!
                )
            }else{
                mItemViewModel = ItemWhatsNewViewModel(
                    homeDataModel.list[position].banner_image,
                    homeDataModel.list[position].title_bn,
                    homeDataModel.list[position].content_date,
                    homeDataModel.list[position].link,
                    urlCallBack!!
                )
            }

            mBinding.viewModel = mItemViewModel

            // Shares the unreversed list's link at this position.
            mBinding.shareIV.setOnClickListener {
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Torjoni Sharing URL")
                    sendIntent.putExtra(Intent.EXTRA_TEXT,homeDataModel.list[position].link)
                    mBinding.shareIV.context.startActivity(Intent.createChooser(sendIntent,"Share URL"))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }


            mBinding.executePendingBindings()
        }
    }

    /**
     * Binds a news feed row. Its view model receives no link or callback, so the link is reached
     * only through the share button.
     */
    inner class NewsFeedItemViewHolder(private val mBinding: ItemNewsFeedBinding)
        :BaseViewHolder(mBinding.root){
        private var mItemViewModel: ItemNewsFeedViewModel? = null
        override fun onBind(position: Int) {

            if(language == "eng"){
                mItemViewModel = ItemNewsFeedViewModel(
                    homeDataModel.list[position].title,
                    homeDataModel.list[position].banner_image,
                    homeDataModel.list[position].content_date

                )
            }else{
                mItemViewModel = ItemNewsFeedViewModel(
                    homeDataModel.list[position].title_bn,
                    homeDataModel.list[position].banner_image,
                    homeDataModel.list[position].content_date
                )
            }

            mBinding.viewModel = mItemViewModel

            // Uses the same share intent as the other shareable rows, built from the unreversed
            // list.
            mBinding.shareIV.setOnClickListener {
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Torjoni Sharing URL")
                    sendIntent.putExtra(Intent.EXTRA_TEXT,homeDataModel.list[position].link)
                    mBinding.shareIV.context.startActivity(Intent.createChooser(sendIntent,"Share URL"))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }


            mBinding.executePendingBindings()
        }
    }

    /**
     * Binds a row that also shows the item's description. It receives no callback, so tapping it
     * opens no link.
     */
    inner class OneMoreMaxItemViewHolder(private val mBinding: ItemMoreMaxBinding)
        :BaseViewHolder(mBinding.root){
        private var mItemViewModel: ItemOneMoreMaxViewModel? = null
        override fun onBind(position: Int) {

            mItemViewModel = ItemOneMoreMaxViewModel(
                homeDataModel.list[position].banner_image,
                if(language == "eng") homeDataModel.list[position].title
                else homeDataModel.list[position].title_bn,
                homeDataModel.list[position].description,
                homeDataModel.list[position].content_date
            )

            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }
    }


    /**
     * Binds an entertainment row, which opens its link through urlCallBack and has no share button
     * here.
     */
    inner class EntertainmentItemViewHolder(private val mBinding: ItemEntertainmentBinding)
        : BaseViewHolder(mBinding.root) {
        private var mItemViewModel : ItemEntertainmentViewModel? = null
        override fun onBind(position: Int) {
            mItemViewModel = ItemEntertainmentViewModel(
                homeDataModel.list[position].banner_image,
                if(language == "eng") {homeDataModel.list[position].title}
                else{homeDataModel.list[position].title_bn},
                homeDataModel.list[position].content_date,
                homeDataModel.list[position].link,
                urlCallBack!!
            )
            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }
    }

    /**
     * Binds a single news row with only image, title and date; it has no link callback and no
     * share button.
     */
    inner class SingleNewsItemViewHolder(private val mBinding: ItemSingleNewsBinding)
        : BaseViewHolder(mBinding.root) {
        private var mItemViewModel : ItemSingleNewsViewModel? = null
        override fun onBind(position: Int) {

            // Only the title field differs between the two branches.
            if(language == "eng"){
                mItemViewModel = ItemSingleNewsViewModel(
                    homeDataModel.list[position].banner_image,
                    homeDataModel.list[position].title,
                    homeDataModel.list[position].content_date

                )
            }else{
                mItemViewModel = ItemSingleNewsViewModel(
                    homeDataModel.list[position].banner_image,
                    homeDataModel.list[position].title_bn,
                    homeDataModel.list[position].content_date
                )
            }

            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }
    }

    /**
     * Binds one short link, read from homeModel.short_link rather than from list.
     */
    inner class ShortLinkItemViewHolder(private val mBinding : ItemShortLinkBinding)
        : BaseViewHolder(mBinding.root) {
        private var mItemViewModel : ItemShortLinkViewModel? = null
        override fun onBind(position: Int) {

            // The safe call gives null when short_link is null, and that null is passed on to the
            // view model as it is.
            val shortLink = homeDataModel.homeModel.short_link?.get(position)

            // The view model receives the short link and urlCallBack, so urlCallBack must already
            // be set before this row is bound.
            mItemViewModel = ItemShortLinkViewModel(shortLink,urlCallBack!!)

            mBinding.viewModel = mItemViewModel
            mBinding.executePendingBindings()
        }
    }
}
