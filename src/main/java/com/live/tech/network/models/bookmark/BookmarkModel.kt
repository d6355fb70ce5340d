package com.live.tech.network.models.bookmark

import android.graphics.Bitmap

data class BookmarkModel(val url: String, val title: String) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore icon.
     */
    var icon: Bitmap? = null
}
