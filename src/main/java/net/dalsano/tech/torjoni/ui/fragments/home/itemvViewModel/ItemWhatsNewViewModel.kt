/*
 * Holds a what's-new item's image, title and date as observable fields, and onClickItem passes the
 * stored url to urlCallBack.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

class ItemWhatsNewViewModel(
    imageUrl: String?,
    title: String,
    contentDate: String,
    private val url: String,
    private val urlCallBack: (String) -> Unit
    ) {
    var title: ObservableField<String> = ObservableField(title)
    var imageUrl: ObservableField<String> = ObservableField(imageUrl)
    var contentDate: ObservableField<String> = ObservableField(contentDate)


    fun onClickItem(){
        urlCallBack(url)
    }
}
