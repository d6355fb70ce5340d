/*
 * Gives every RecyclerView item offsets so that every gap, outer edges included, is spacing pixels
 * wide. Each item takes the gap on its left and top. Only items at the trailing edge also take it
 * on the right or bottom, so the gap between neighbours is never doubled.
 */
package net.dalsano.tech.torjoni.hepler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same gap, in pixels, around every item and between neighbours, following the list's
 * layout manager: between columns and rows in a grid, along the scroll direction in a list.
 */
class EqualSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets here.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val columns = layoutManager.spanCount
                // Rounds up: 7 items in 3 columns give 3 rows.
                val rows = (itemCount + columns - 1) / columns
                outRect.left = spacing
                // Only the last column gets a right gap; with 3 columns that is positions 2, 5, 8.
                outRect.right = if (position % columns == columns - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = if (position / columns == rows - 1) spacing else 0
            }
            is LinearLayoutManager -> if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                outRect.left = spacing
                outRect.right = if (position == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            } else {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (position == itemCount - 1) spacing else 0
            }
            else -> outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
