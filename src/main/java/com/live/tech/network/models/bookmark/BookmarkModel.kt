/*
 * Room row for a bookmark, keyed by its link, so two bookmarks with the same URL share one key.
 */
package com.live.tech.network.models.bookmark

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "bookmark_table")
data class BookmarkModel(
    @PrimaryKey @ColumnInfo(name = "link") val url: String,
    val title: String,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Not persisted by Room, so this is null on rows read back.
     */
    @Ignore
    var icon: Bitmap? = null
}
