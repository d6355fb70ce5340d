package com.live.tech.network.repositorys.bookmark

import com.live.tech.network.di.NetworkModule
import com.live.tech.network.models.bookmark.BookmarkModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BookmarkRepositoryImpTest {

    @Test
    fun savesChecksAndDeletesBookmarks() = runBlocking {
        val db = NetworkModule.providerComicsDB(RuntimeEnvironment.getApplication())
        val repository = BookmarkRepositoryImp(NetworkModule.providerBookmarkDao(db))
        repository.addBookmark(BookmarkModel(url = "https://www.wikipedia.org/", title = "Wikipedia"))
        repository.addBookmark(BookmarkModel(url = "https://archive.org/", title = "Archive"))

        assertEquals("Wikipedia", repository.checkBookmark("https://www.wikipedia.org/")?.title)
        assertNull(repository.checkBookmark("https://www.gutenberg.org/"))

        repository.deleteBookmark("https://www.wikipedia.org/")
        assertEquals(listOf("https://archive.org/"), repository.getBookmark().map { it.url })
        assertNull(repository.checkBookmark("https://www.wikipedia.org/"))

        repository.deleteAllBookmark()
        assertEquals(emptyList<BookmarkModel>(), repository.getBookmark())
        db.close()
    }
}
