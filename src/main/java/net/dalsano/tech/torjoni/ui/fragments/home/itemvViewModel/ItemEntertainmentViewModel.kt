/*
 * Holds the image, title and date of one entertainment item for data binding. A click passes the
 * stored URL to the callback; the fields themselves are not used for it.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

/**
 * Parameter order is imageUrl then title, unlike ItemLatestNewsViewModel.
 */
class ItemEntertainmentViewModel(imageUrl: String?, title: String, contentDate: String, private val url: String, private val urlCallBack: (String) -> Unit) {
    var title: ObservableField<String?>? = ObservableField(title)
    var imageUrl: ObservableField<String?>? = ObservableField(imageUrl)
    var contentDate: ObservableField<String?>? = ObservableField(contentDate)

    fun onClick(){
        urlCallBack(url)
    }
}
