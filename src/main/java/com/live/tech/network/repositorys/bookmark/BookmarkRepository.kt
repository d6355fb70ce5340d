/*
 * Suspend contract to list, add, look up by url and delete bookmarks, either one by url or all at
 * once.
 */
package com.live.tech.network.repositorys.bookmark

import com.live.tech.network.models.bookmark.BookmarkModel

interface BookmarkRepository {

    suspend fun getBookmark(): List<BookmarkModel>
    suspend fun addBookmark(model: BookmarkModel)
    suspend fun checkBookmark(url: String): BookmarkModel?
    suspend fun deleteBookmark(url: String)
    suspend fun deleteAllBookmark()

}
