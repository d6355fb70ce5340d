package com.live.tech.network.repositorys.downloads

import com.live.tech.network.dataSource.local.db.dao.DownloadDao
import com.live.tech.network.models.history.DownloadsModel
import com.live.tech.network.repositorys.history.DownloadRepository
import javax.inject.Inject

/**
 * Each method forwards straight to the DAO; this class adds no caching, validation or mapping of
 * its own.
 */
class DownloadRepositoryImp @Inject constructor(private val downloadDao: DownloadDao) :
    DownloadRepository {

    /**
     * Returns non-null elements, which Kotlin's covariant List allows as an override of
     * List<DownloadsModel?>.
     */
    override suspend fun getHistory(): List<DownloadsModel> {
        return downloadDao.getHistory()
    }

    override suspend fun addHistory(model: DownloadsModel) {
        downloadDao.saveHistory(model)
    }

    override suspend fun checkHistory(url: String): DownloadsModel? {
        return downloadDao.checkHistory(url)
    }

    override suspend fun deleteHistory(createdAt: String) {
        downloadDao.deleteHistory(createdAt)
    }

    override suspend fun deleteAllHistory() {
        downloadDao.deleteAllHistory()
    }
}
