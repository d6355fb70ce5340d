/*
 * Wraps one news item's image URL, title and date in observable fields for a data-bound row, and
 * the image URL may be null.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

class ItemSingleNewsViewModel(imageUrl: String?, title: String, contentDate: String) {
    var title: ObservableField<String> = ObservableField(title)
    var imageUrl: ObservableField<String> = ObservableField(imageUrl)
    var contentDate: ObservableField<String> = ObservableField(contentDate)

}
