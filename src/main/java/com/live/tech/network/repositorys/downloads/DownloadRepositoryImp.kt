/*
 * Implements DownloadRepository by passing each call unchanged to the injected DownloadDao. It
 * adds no caching, mapping or error handling, so results, nulls and exceptions come straight from
 * the DAO.
 */
package com.live.tech.network.repositorys.downloads

import com.live.tech.network.dataSource.local.db.dao.DownloadDao
import com.live.tech.network.models.history.DownloadsModel
import com.live.tech.network.repositorys.history.DownloadRepository
import javax.inject.Inject

class DownloadRepositoryImp @Inject constructor(private val downloadDao: DownloadDao) :
    DownloadRepository {

    /**
     * Returning List<DownloadsModel> where the interface declares List<DownloadsModel?> compiles
     * because Kotlin's List is covariant.
     */
    override suspend fun getDownloads(): List<DownloadsModel> {
        return downloadDao.getDownloads()
    }

    override suspend fun addDownload(model: DownloadsModel) {
        downloadDao.saveDownload(model)
    }

    override suspend fun checkDownload(url: String): DownloadsModel? {
        return downloadDao.checkDownload(url)
    }

    override suspend fun deleteDownload(createdAt: String) {
        downloadDao.deleteDownload(createdAt)
    }

    override suspend fun deleteAllDownloads() {
        downloadDao.deleteAllDownloads()
    }
}
