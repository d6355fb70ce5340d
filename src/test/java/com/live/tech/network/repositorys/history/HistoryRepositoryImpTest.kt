package com.live.tech.network.repositorys.history

import com.live.tech.network.di.NetworkModule
import com.live.tech.network.models.history.HistoryModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryImpTest {

    @Test
    fun savesListsAndDeletesHistory() = runBlocking {
        val db = NetworkModule.providerComicsDB(RuntimeEnvironment.getApplication())
        val repository = HistoryRepositoryImp(NetworkModule.providerHistoryDao(db))
        repository.addHistory(HistoryModel(id = 0, url = "https://a.example/", title = "A", createdAt = 1_000L))
        repository.addHistory(HistoryModel(id = 0, url = "https://b.example/", title = "B", createdAt = 2_000L))

        val listed = repository.getHistory()
        assertEquals(listOf("https://b.example/", "https://a.example/"), listed.map { it.url })

        repository.deleteHistory(repository.checkHistory("https://b.example/")!!.id)
        assertEquals(listOf("https://a.example/"), repository.getHistory().map { it.url })

        repository.deleteAllHistory()
        assertEquals(emptyList<HistoryModel>(), repository.getHistory())
        db.close()
    }
}
