/*
 * Produces a blurred bitmap for use as a background. blurBackground runs the platform RenderScript
 * blur on API 17 and above and otherwise a two-pass blur written over the pixel array. The paths
 * treat the input differently: the RenderScript path recycles the caller's bitmap, while the
 * fallback blurs a mutable copy and leaves the input usable.
 */
package net.dalsano.tech.torjoni.customUI

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log

import androidx.annotation.RequiresApi

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class BlurView(val application: Application) {

    @Deprecated("")
    private fun fastBlur(sentBitmap: Bitmap, radius: Int): Bitmap? {
        val bitmap = sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true)
        // A radius below 1 returns null, not the unblurred copy.
        if (radius < 1) {
            return null
        }
        val w = bitmap.width
        val h = bitmap.height
        val pix = IntArray(w * h)
        Log.e("pix", "$w $h ${pix.size}");
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        val div = radius + radius + 1
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        var yp: Int
        var yi = 0
        val vmin = IntArray(max(w, h))
        // divsum is radius+1, and the weights sum to divsum squared; for radius 1 they are 1, 2,
        // 1, summing to 4.
        val divsum = div + 1 shr 1
        // Lookup table that turns a weighted sum into its mean, covering the largest sum
        // 255*divsum^2; for radius 1 it has 1024 entries and dv[600] is 150.
        val dv = IntArray(256 * divsum * divsum)
        var i = 0
        while (i < 256 * divsum * divsum) {
            dv[i] = i / (divsum * divsum)
            i++
        }
        var yw: Int = yi
        val stack = Array(div) { IntArray(3) }
        val r1 = radius + 1
        for (y in 0 until h) {
            var rinsum = 0
            var ginsum = 0
            var binsum = 0
            var routsum = 0
            var goutsum = 0
            var boutsum = 0
            var rsum = 0
            var gsum = 0
            var bsum = 0
            // Offsets past either edge reuse the first or last pixel of the row.
            for (k in -radius..radius) {
                yp = pix[yi + min(wm, max(k, 0))]
                val sir = stack[k + radius]
                sir[0] = (yp and 0xff0000) shr 16
                sir[1] = (yp and 0x00ff00) shr 8
                sir[2] = (yp and 0x0000ff)
                val rbs = r1 - abs(k)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                // Values right of centre go to the out-sums, whose weights rise by one per step;
                // the centre and values left of it go to the in-sums, whose weights fall.
                if (k > 0) {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                } else {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                }
            }
            var stackpointer = radius
            for (x in 0 until w) {
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                rsum -= rinsum
                gsum -= ginsum
                bsum -= binsum
                var stackstart = stackpointer - radius + div
                var sir = stack[stackstart % div]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]
                // The clamped entering column depends only on x, so it is computed on the first
                // row and reused.
                if (y == 0) {
                    vmin[x] = min(x + radius + 1, wm)
                }
                yp = pix[yw + vmin[x]]
                sir[0] = (yp and 0xff0000) shr 16
                sir[1] = (yp and 0x00ff00) shr 8
                sir[2] = (yp and 0x0000ff)
                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rsum += routsum
                gsum += goutsum
                bsum += boutsum
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer % div]
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                yi++
            }
            yw += w
        }
        for (x in 0 until w) {
            var rinsum = 0
            var ginsum = 0
            var binsum = 0
            var routsum = 0
            var goutsum = 0
            var boutsum = 0
            var rsum = 0
            var gsum = 0
            var bsum = 0
            // yp starts radius rows above the top, and max(0, yp) clamps those rows to row 0.
            var yp = -radius * w
            for (i in -radius..radius) {
                yi = max(0, yp) + x
                val sir = stack[i + radius]
                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]
                val rbs = r1 - abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                } else {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                }
                if (i < hm) {
                    yp += w
                }
            }
            yi = x
            var stackpointer = radius
            for (y in 0 until h) {
                // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                pix[yi] =
                    -0x1000000 and pix[yi] or (dv[rsum].shl(16)) or (dv[gsum].shl(8)) or dv[bsum]
                rsum -= rinsum
                gsum -= ginsum
                bsum -= binsum
                val stackstart = stackpointer - radius + div
                val sir = stack[stackstart % div]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]
                // The clamped row offset of the entering pixel is computed on the first column and
                // reused.
                if (x == 0) {
                    vmin[y] = min(y + r1, hm) * w
                }
                val p = x + vmin[y]
                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]
                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rsum += routsum
                gsum += goutsum
                bsum += boutsum
                stackpointer = (stackpointer + 1) % div
                val sir2 = stack[stackpointer]
                rinsum += sir2[0]
                ginsum += sir2[1]
                binsum += sir2[2]
                routsum -= sir2[0]
                goutsum -= sir2[1]
                boutsum -= sir2[2]
                yi += w
            }
        }
        Log.e("pix", "$w $h ${pix.size}");
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return bitmap
    }


    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun renderScriptBlur(bitmap: Bitmap, radius: Int): Bitmap? {
        val blurred = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val rs = RenderScript.create(application)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        // Create the input and output allocations
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createFromBitmap(rs, blurred)

        // Set radius and input for the blur script
        blur.setRadius(radius.toFloat())
        blur.setInput(input)

        // Perform the blur operation
        blur.forEach(output)

        // Copy the blurred output to the bitmap
        output.copyTo(blurred)

        // Release resources
        bitmap.recycle()
        rs.destroy()


        return blurred
    }


    /**
     * The result is a new bitmap on both paths, except that the fallback returns null for a radius
     * below 1.
     */
    fun blurBackground(sentBitmap: Bitmap, radius: Int): Bitmap? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            renderScriptBlur(sentBitmap, radius)
        } else {
            fastBlur(sentBitmap, radius)
        }

    }
}
