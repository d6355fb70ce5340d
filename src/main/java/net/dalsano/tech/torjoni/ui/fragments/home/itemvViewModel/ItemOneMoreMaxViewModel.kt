/*
 * Carries title, body text, image and date of one item for display; there is no click handling, so
 * taps must be handled elsewhere.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

class ItemOneMoreMaxViewModel(title: String, imageUrl: String?, content: String, contentDate: String){
    var title: ObservableField<String?>? = ObservableField(title)
    var content: ObservableField<String?>? = ObservableField(content)
    var imageUrl: ObservableField<String?>? = ObservableField(imageUrl)
    var contentDate:ObservableField<String?>? = ObservableField(contentDate)

}
