package net.dalsano.tech.torjoni.downloader

import android.view.View

/**
 * Receives a tap on a list row: the row's view, its adapter position and its item.
 */
interface OnItemClickListener<T> {
    fun onItemClick(v: View, position: Int, item: T)
}
