/*
 * Room DAO for bookmark_table that saves bookmarks, lists them newest first by created_at, finds
 * or deletes them by link, and can clear the table.
 */
package com.live.tech.network.dataSource.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.tech.network.models.bookmark.BookmarkModel

@Dao
interface BookmarkDao {
    /**
     * REPLACE overwrites a row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBookmark(mBookmarkModel: BookmarkModel)

    @Query("SELECT * FROM bookmark_table ORDER BY created_at DESC")
    suspend fun getBookmark(): List<BookmarkModel>

    /**
     * Returns null when no row has this link.
     */
    @Query("SELECT * FROM bookmark_table WHERE link = :url")
    suspend fun checkBookmark(url: String): BookmarkModel?

    @Query("DELETE FROM bookmark_table WHERE link = :url")
    suspend fun deleteBookmark(url: String)

    @Query("DELETE FROM bookmark_table")
    suspend fun deleteAllBookmark()
}
