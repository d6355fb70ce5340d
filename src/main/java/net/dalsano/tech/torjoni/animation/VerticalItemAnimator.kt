/*
 * Extends DefaultItemAnimator with its own queue for adds and removes. animateAdd and
 * animateRemove only record holders; runPendingAnimations starts a slide for each one and then
 * lets the superclass run its pending moves and changes. A started slide stays in runningSlides
 * until its end listener resets the view and reports it finished. endAnimation, endAnimations and
 * isRunning cover all three lists as well as the superclass.
 */
package net.dalsano.tech.torjoni.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Added rows rise into place from one row height below while fading in; removed rows rise one row
 * height while fading out. Moves and changes are left to DefaultItemAnimator.
 */
class VerticalItemAnimator : DefaultItemAnimator() {

    private val pendingAdds = ArrayList<RecyclerView.ViewHolder>()
    private val pendingRemoves = ArrayList<RecyclerView.ViewHolder>()
    private val runningSlides = ArrayList<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Ending any earlier animation first keeps each holder in at most one list.
        endAnimation(holder)
        // The start position is set when the add is queued, before runPendingAnimations starts the
        // slide.
        holder.itemView.translationY = holder.itemView.height.toFloat()
        holder.itemView.alpha = 0f
        pendingAdds.add(holder)
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        pendingRemoves.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        // All removals are started before the additions; both use the animator's own duration
        // settings.
        for (holder in pendingRemoves) {
            slide(holder, -holder.itemView.height.toFloat(), 0f, removeDuration, false)
        }
        for (holder in pendingAdds) {
            slide(holder, 0f, 1f, addDuration, true)
        }
        // The lists are cleared only after both loops, so no holder is started twice.
        pendingRemoves.clear()
        pendingAdds.clear()
        super.runPendingAnimations()
    }

    private fun slide(
        holder: RecyclerView.ViewHolder, toY: Float, toAlpha: Float, duration: Long, isAdd: Boolean
    ) {
        val view = holder.itemView
        runningSlides.add(holder)
        if (isAdd) dispatchAddStarting(holder) else dispatchRemoveStarting(holder)
        view.animate().translationY(toY).alpha(toAlpha).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is cleared because the view's animator is reused for later
                    // animations of the same view.
                    view.animate().setListener(null)
                    // Resetting returns the view to its place and full opacity before the recycler
                    // reuses it.
                    reset(view)
                    runningSlides.remove(holder)
                    if (isAdd) dispatchAddFinished(holder) else dispatchRemoveFinished(holder)
                    // The all-finished callback is sent only once neither these lists nor the
                    // superclass have work left.
                    if (!isRunning()) dispatchAnimationsFinished()
                }
            }).start()
    }

    private fun reset(view: View) {
        view.translationY = 0f
        view.alpha = 1f
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // A running slide ends through its listener.
        item.itemView.animate().cancel()
        if (pendingAdds.remove(item)) {
            reset(item.itemView)
            dispatchAddFinished(item)
        }
        if (pendingRemoves.remove(item)) {
            reset(item.itemView)
            dispatchRemoveFinished(item)
        }
        super.endAnimation(item)
    }

    override fun endAnimations() {
        // A copy is iterated because endAnimation removes holders from these lists, and its cancel
        // can also remove from runningSlides through the end listener.
        for (holder in ArrayList(pendingAdds + pendingRemoves + runningSlides)) {
            endAnimation(holder)
        }
        super.endAnimations()
    }

    override fun isRunning(): Boolean {
        return pendingAdds.isNotEmpty() || pendingRemoves.isNotEmpty() ||
            runningSlides.isNotEmpty() || super.isRunning()
    }
}
