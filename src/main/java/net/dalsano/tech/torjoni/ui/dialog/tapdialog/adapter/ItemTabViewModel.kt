/*
 * Wraps one tab and its list position so that a click sends both to the selection callback.
 */
package net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter

import com.live.tech.network.models.TabModel

class ItemTabViewModel(
    private val tabModel: TabModel, private val onTabSelected: (TabModel, Int) -> Unit,
    private val position: Int
) {

    fun onClick() = onTabSelected(tabModel, position)
}
