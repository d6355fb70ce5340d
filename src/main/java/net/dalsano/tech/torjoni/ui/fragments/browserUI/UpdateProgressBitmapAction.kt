package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.graphics.Bitmap

import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.utils.AppUtils

/**
 * Stores a snapshot of the current web view on the current tab and passes the tab to MainActivity.
 */
internal class UpdateProgressBitmapAction(private val fragment: BrowserFragment) : (Bitmap) -> Unit {

    override operator fun invoke(bitmap: Bitmap) {
        // Stores a fresh snapshot of currentWebView; the passed bitmap is not used.
        fragment.currentTab?.bitmap = AppUtils.loadBitmapFromView(fragment.currentWebView)
        val activity = fragment.activity
        // Only a MainActivity host gets the update, and currentTab must be non-null here.
        if (activity is MainActivity) {
            activity.updateTabData(fragment.currentTab!!)
        }
    }
}
