/*
 * Maps each SslState to a dialog icon. The state picks a drawable resource, DrawableUtils insets
 * it in a rounded square bitmap, and that bitmap is wrapped in a BitmapDrawable with this
 * context's resources.
 */
package net.dalsano.tech.torjoni.ssl

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.utils.DrawableUtils

fun Context.createSslDrawableForState(sslState: SslState): Drawable =
    when (sslState) {
        is SslState.None -> {
            // None and Invalid use the same error icon, so the two states look alike.
            BitmapDrawable(
                resources,
                DrawableUtils.createImageInsetInRoundedSquare(this, R.drawable.ic_error_outline)
            )
        }
        is SslState.Valid -> {
            BitmapDrawable(
                resources,
                DrawableUtils.createImageInsetInRoundedSquare(this, R.drawable.ic_lock)
            )
        }
        is SslState.Invalid -> {
            BitmapDrawable(
                resources,
                DrawableUtils.createImageInsetInRoundedSquare(this, R.drawable.ic_error_outline)
            )
        }
    }
