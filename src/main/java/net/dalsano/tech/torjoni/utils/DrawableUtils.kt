/*
 * Draws small square icon bitmaps: a drawable resource set inside a light grey rounded square, or
 * one character in bold white on a coloured rounded square. characterToColor picks that colour so
 * that a given character always maps to the same entry of LETTER_COLORS. Both builders paint their
 * background through drawRoundedSquare, whose corner radius is a quarter of the shorter side.
 */
package net.dalsano.tech.torjoni.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import net.dalsano.tech.torjoni.R

object DrawableUtils {

    private const val ICON_SIZE_DP = 24f

    /**
     * Indexed by character code modulo the list size: 'A' has code 65, 65 % 6 = 5, so it gets
     * app_color_red.
     */
    private val LETTER_COLORS = intArrayOf(
        R.color.app_color_green,
        R.color.blue,
        R.color.orange,
        R.color.purple_500,
        R.color.teal_700,
        R.color.app_color_red,
    )

    /**
     * The drawable drawn inside a light grey rounded square, inset by a sixth of the side each way.
     */
    @JvmStatic
    fun createImageInsetInRoundedSquare(context: Context, @DrawableRes drawableRes: Int): Bitmap {
        // 24 dp becomes 72 px at a density of 3.0; toInt drops any fraction.
        val size = dpToPx(ICON_SIZE_DP, context).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawRoundedSquare(canvas, size, size, ContextCompat.getColor(context, R.color._gray_light))
        // Integer division: a 72 px square gives an inset of 12, so the drawable is drawn within
        // 12..60 on both axes.
        val inset = size / 6
        // A resource that yields no drawable leaves the grey square empty.
        ContextCompat.getDrawable(context, drawableRes)?.apply {
            setBounds(inset, inset, size - inset, size - inset)
            draw(canvas)
        }
        return bitmap
    }

    /**
     * A rounded square of color with the character in bold white at its centre.
     */
    @JvmStatic
    fun createRoundedLetterImage(character: Char, width: Int, height: Int, @ColorInt color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawRoundedSquare(canvas, width, height, color)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = android.graphics.Color.WHITE
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
            textSize = height / 2f
        }
        // ascent is negative and descent positive, so subtracting half their sum from the middle
        // puts the glyph's vertical centre at height / 2.
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(character.toString(), width / 2f, baseline, paint)
        return bitmap
    }

    /**
     * One of a few app colours, always the same one for the same character.
     */
    @JvmStatic
    @ColorInt
    fun characterToColor(context: Context, character: Char): Int =
        ContextCompat.getColor(context, LETTER_COLORS[character.code % LETTER_COLORS.size])

    private fun drawRoundedSquare(canvas: Canvas, width: Int, height: Int, @ColorInt color: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        // For a 48 x 40 bitmap the radius is 10.
        val radius = minOf(width, height) / 4f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
    }
}
