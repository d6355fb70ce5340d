package com.live.tech.network.models.history

import android.graphics.Bitmap

data class HistoryModel(val id:Int,val url: String, val title: String, val createdAt: Long) {
    /**
     * Not a constructor property, so copy() drops icon and equals ignores it.
     */
    var icon: Bitmap? = null
}
