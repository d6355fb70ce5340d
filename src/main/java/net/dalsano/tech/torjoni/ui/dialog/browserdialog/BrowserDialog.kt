package net.dalsano.tech.torjoni.ui.dialog.browserdialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import net.dalsano.tech.torjoni.device.ScreenSize
import net.dalsano.tech.torjoni.utils.dpToPx

object BrowserDialog {

    private const val DIALOG_MARGIN_DP = 16f
    private const val TABLET_MAX_WIDTH_DP = 600f

    /**
     * Makes a shown dialog as wide as the screen less a margin each side; on a tablet it is no
     * wider than 600dp. It must be called after show(), once the dialog's window exists.
     */
    @JvmStatic
    fun setDialogSize(context: Context, dialog: Dialog) {
        var width = context.resources.displayMetrics.widthPixels - 2 * dpToPx(DIALOG_MARGIN_DP, context)
        if (ScreenSize(context).isTablet()) {
            width = width.coerceAtMost(dpToPx(TABLET_MAX_WIDTH_DP, context))
        }
        dialog.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
