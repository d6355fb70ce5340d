/*
 * Immutable row data for one about item: id, texts, a link string and two nullable drawables that
 * consumers must handle.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

import android.graphics.drawable.Drawable

data class AboutItemModel(val id : Int,
                          val image : Drawable?,
                          val title : String,
                          val description: String,
                          val rightIcon : Drawable?,
      val link: String)
