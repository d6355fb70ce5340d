/*
 * Callback that blurs a given bitmap with BlurView on the calling thread. Then, on the UI thread,
 * it passes the result, the activity's tabs and new remove and select handlers to the tab dialog,
 * and shows it under the TabFragment tag.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.graphics.Bitmap
import net.dalsano.tech.torjoni.customUI.BlurView
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.TabFragment

class TabDialogOpener(private val activity: MainActivity, private val tabDialog: TabFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val blurredBitmap: Bitmap? = BlurView(activity.application).blurBackground(bitmap, 25)
        activity.runOnUiThread {
            tabDialog.setBitMap(blurredBitmap, activity.tabs, TabRemoveHandler(activity))
            tabDialog.setOnTabSelected(TabSelectHandler(activity, tabDialog))
            tabDialog.show(activity.supportFragmentManager, "TabFragment")
        }
    }
}
