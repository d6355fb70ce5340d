/*
 * Room row pairing a URL and title with a creation time; the generated key lets a URL repeat
 * across rows.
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
@Entity(tableName = "history_table")
data class HistoryModel(@PrimaryKey(autoGenerate = true) val id:Int,val url: String, val title: String, @ColumnInfo(name = "created_at") val createdAt: Long) {
    /**
     * Room never stores this icon.
     */
    @Ignore
    var icon: Bitmap? = null
}
