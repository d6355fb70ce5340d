/*
 * Room DAO for download_table that saves downloads, lists them newest first, finds one by
 * download_url, and deletes either by created_at value or all at once.
 */
package com.live.tech.network.dataSource.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.tech.network.models.history.DownloadsModel

@Dao
interface DownloadDao {
    /**
     * Saving a model whose primary key already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDownload(mDownloadsModel: DownloadsModel)

    @Query("SELECT * FROM download_table ORDER BY created_at DESC")
    suspend fun getDownloads(): List<DownloadsModel>

    /**
     * Returns null when no row has this URL.
     */
    @Query("SELECT * FROM download_table WHERE download_url = :url")
    suspend fun checkDownload(url: String): DownloadsModel?

    @Query("DELETE FROM download_table WHERE created_at = :created_at")
    suspend fun deleteDownload(created_at: String)

    @Query("DELETE FROM download_table")
    suspend fun deleteAllDownloads()
}
