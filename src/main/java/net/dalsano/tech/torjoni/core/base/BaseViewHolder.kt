/*
 * RecyclerView view holder base whose subclasses fill their item view for a given position in
 * onBind.
 */
package net.dalsano.tech.torjoni.core.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int)
}
