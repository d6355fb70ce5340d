/*
 * Immutable menu entry holding an option id, a nullable icon, a label and an enable flag.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

import android.graphics.drawable.Drawable

data class MoreItemModel(val id : Int,
                         val image : Drawable?,
                         val text : String,
                         val isEnable : Boolean)
