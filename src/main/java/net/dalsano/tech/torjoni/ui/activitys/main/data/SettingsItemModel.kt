/*
 * Immutable settings row: id, optional left and right drawables, title, description, and separate
 * isEnable and isShow flags.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

import android.graphics.drawable.Drawable

data class SettingsItemModel(val id : Int,
                             val image : Drawable?,
                             val title : String,
                             val description: String,
                             val isEnable : Boolean,
                             val isShow : Boolean,
                             val rightIcon : Drawable?)
