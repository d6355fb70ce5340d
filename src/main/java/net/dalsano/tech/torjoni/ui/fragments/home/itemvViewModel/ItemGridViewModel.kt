/*
 * Exposes a grid item's title and image for binding, and a click sends the URL fixed at
 * construction to the callback.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

class ItemGridViewModel(imageUrl: String?, title: String, private val url: String, private val urlCallBack: (url:String) -> Unit) {
    var title: ObservableField<String?>? = ObservableField(title)
    var imageUrl: ObservableField<String?>? = ObservableField(imageUrl)

    fun onClickItem() {
        urlCallBack?.invoke(url)
    }
}
