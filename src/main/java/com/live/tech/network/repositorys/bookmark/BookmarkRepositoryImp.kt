/*
 * Implements BookmarkRepository by passing each suspend call straight to the injected BookmarkDao,
 * with no caching, mapping or error handling, so any exception from the DAO reaches the caller.
 */
package com.live.tech.network.repositorys.bookmark

import com.live.tech.network.dataSource.local.db.dao.BookmarkDao
import com.live.tech.network.models.bookmark.BookmarkModel

import javax.inject.Inject

class BookmarkRepositoryImp @Inject constructor(
    private val bookmarkDao: BookmarkDao
) : BookmarkRepository {

    override suspend fun getBookmark(): List<BookmarkModel> {
        return bookmarkDao.getBookmark()
    }

    override suspend fun addBookmark(model: BookmarkModel) {
        // Adding is mapped to the DAO's saveBookmark rather than a method of the same name.
        return bookmarkDao.saveBookmark(model)
    }

    override suspend fun checkBookmark(url: String): BookmarkModel? {
        // A null from the DAO is returned to the caller unchanged.
        return bookmarkDao.checkBookmark(url)
    }

    override suspend fun deleteBookmark(url: String) {
        return bookmarkDao.deleteBookmark(url)
    }

    override suspend fun deleteAllBookmark() {
        return bookmarkDao.deleteAllBookmark()
    }
}
