/*
 * Forwards a click on its bound item to the callback given at construction.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

class ItemAddViewModel(private val callBack: () -> Unit) {


    fun onClickItem() {
        callBack?.invoke()
    }
}
