/*
 * Holds a search-link row's title in an observable field for data binding.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark.adapter

import androidx.databinding.ObservableField

class ItemSearchLinkViewModel (text : String) {
    var title: ObservableField<String> = ObservableField<String>(text)
}
