/*
 * Carries a news-feed item's title, image and date for display only; it has no click handler or
 * callback.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

class ItemNewsFeedViewModel(title: String, imageUrl: String?, contentDate: String){
    var title: ObservableField<String?>? = ObservableField(title)
    var imageUrl: ObservableField<String?>? = ObservableField(imageUrl)
    var contentDate: ObservableField<String?>? = ObservableField(contentDate)
}
