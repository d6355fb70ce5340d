package com.live.tech.network.repositorys.downloads

import com.live.tech.network.di.NetworkModule
import com.live.tech.network.models.history.DownloadsModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryImpTest {

    @Test
    fun addsListsAndDeletesDownloads() = runBlocking {
        val db = NetworkModule.providerComicsDB(RuntimeEnvironment.getApplication())
        val repository = DownloadRepositoryImp(NetworkModule.providerDownloadsDao(db))
        // As DownloadViewModel.addDownload does: id 0, the download's time as created_at.
        repository.addHistory(DownloadsModel(0, "https://a.example/book.pdf", 1_000L))
        repository.addHistory(DownloadsModel(0, "https://b.example/song.mp3", 2_000L))

        assertEquals(
            listOf("https://b.example/song.mp3", "https://a.example/book.pdf"),
            repository.getHistory().map { it.url })

        // DownloadActivity keeps created_at as the row's token and deletes by it.
        repository.deleteHistory("2000")
        assertEquals(listOf("https://a.example/book.pdf"), repository.getHistory().map { it.url })
        db.close()
    }
}
