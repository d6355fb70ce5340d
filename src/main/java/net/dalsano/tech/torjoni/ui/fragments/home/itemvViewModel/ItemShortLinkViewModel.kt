/*
 * Exposes one short-link group's title, icon URL, links and expanded flag as observable fields for
 * data binding; onClick toggles the flag, and urlCallBack is kept for the caller to use.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField
import com.live.tech.network.models.homeModel.Link
import com.live.tech.network.models.homeModel.ShortLink

class ItemShortLinkViewModel(
    mShortLink: ShortLink?,
    val urlCallBack: (String) -> Unit
    ) {
    /**
     * A null ShortLink or null fields start these three fields at an empty string or an empty
     * list.
     */
    var title: ObservableField<String> = ObservableField(mShortLink?.sub_category_name?:"")
    var imgUrl: ObservableField<String> = ObservableField(mShortLink?.sub_category_icon?:"")
    var linkList: ObservableField<List<Link>> = ObservableField(mShortLink?.links?:ArrayList())
    var isExpand: ObservableField<Boolean> = ObservableField(false)

    fun onClick(){
        // get() returns a nullable Boolean, so false expands the row, while true or null collapses
        // it.
        if (isExpand.get() == false)
            isExpand.set(true)
        else
            isExpand.set(false)

    }
}
