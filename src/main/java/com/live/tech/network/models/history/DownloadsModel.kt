/*
 * Room row for one download URL and its creation time; the generated key lets one URL appear in
 * many rows.
 */
package com.live.tech.network.models.history

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room number the row.
 */
@Entity(tableName = "download_table")
data class DownloadsModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "download_url") val url: String,
    @ColumnInfo(name = "created_at") val createdAt: Long
) {
    /**
     * Not persisted by Room.
     */
    @Ignore
    var icon: Bitmap? = null
}
