/*
 * Binds a link's title and address and sends the construction-time link to the callback when
 * clicked.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

class ItemLinkWebViewModel(
    title: String,
    private val link: String,
    private val urlCallBack: (String) -> Unit
) {

    var title: ObservableField<String>? = ObservableField(title)
    var url: ObservableField<String>? = ObservableField(link)
    var icon: String? = link
    /**
     * Uses the private link, so later changes to the url field do not change what is opened.
     */
    fun onClick() {
        urlCallBack(link)
    }
}
