package com.live.tech.network.models.history

import android.graphics.Bitmap

data class DownloadsModel(val id: Int, val url: String, val createdAt: Long) {
    /**
     * Outside the constructor, so icon is not compared, hashed or copied.
     */
    var icon: Bitmap? = null
}
