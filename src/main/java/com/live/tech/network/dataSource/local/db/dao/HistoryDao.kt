/*
 * Room DAO for history_table that saves entries, lists them newest first by created_at, finds one
 * by url, and deletes a single row by id or clears the table.
 */
package com.live.tech.network.dataSource.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.tech.network.models.history.HistoryModel

@Dao
interface HistoryDao {
    /**
     * Saving a model again with an existing primary key overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHistory(mHistoryModel: HistoryModel)

    @Query("SELECT * FROM history_table ORDER BY created_at DESC")
    suspend fun getHistory(): List<HistoryModel>

    /**
     * Null means this url is not yet in history.
     */
    @Query("SELECT * FROM history_table WHERE url = :url")
    suspend fun checkHistory(url: String): HistoryModel?

    @Query("DELETE FROM history_table WHERE id = :id")
    suspend fun deleteHistory(id: Int)

    @Query("DELETE FROM history_table")
    suspend fun deleteAllHistory()
}
