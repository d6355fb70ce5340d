package net.dalsano.tech.torjoni.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object AppUtils {

    /**
     * Draws the activity's whole window into a bitmap and hands it to the callback. Both run on the
     * UI thread, whichever thread calls this, because views may only be drawn there.
     */
    fun screenShot(activity: Activity, callback: (Bitmap) -> Unit) {
        activity.runOnUiThread {
            callback(loadBitmapFromView(activity.window.decorView.rootView))
        }
    }

    /**
     * Draws the view at its laid-out size; a view not laid out yet gives a 1x1 bitmap.
     */
    fun loadBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1),
            view.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
