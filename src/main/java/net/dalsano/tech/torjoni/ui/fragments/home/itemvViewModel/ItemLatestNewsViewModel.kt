/*
 * Holds a latest-news item's title, image and date for binding. A click sends the stored URL, not
 * any bound field, to the callback.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

/**
 * Parameter order is title then imageUrl, the reverse of ItemEntertainmentViewModel.
 */
class ItemLatestNewsViewModel(title: String, imageUrl: String?, contentDate: String, private val url: String, private val urlCallBack: (String) -> Unit) {
    var title: ObservableField<String?>? = ObservableField(title)
    var imageUrl: ObservableField<String?>? = ObservableField(imageUrl)
    var contentDate: ObservableField<String?>? = ObservableField(contentDate)

    fun onClickItem() {
        urlCallBack(url)
    }
}
