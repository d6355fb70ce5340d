/*
 * Implements HistoryRepository by handing each call directly to the injected HistoryDao and adding
 * no logic of its own. Results, nulls and exceptions are therefore exactly those of the DAO.
 */
package com.live.tech.network.repositorys.history

import com.live.tech.network.dataSource.local.db.dao.HistoryDao
import com.live.tech.network.models.history.HistoryModel
import javax.inject.Inject

class HistoryRepositoryImp @Inject constructor(private val historyDao: HistoryDao) :
    HistoryRepository {

    /**
     * Narrows the interface's List<HistoryModel?> to non-null elements, which List covariance
     * permits.
     */
    override suspend fun getHistory(): List<HistoryModel> {
        return historyDao.getHistory()
    }

    override suspend fun addHistory(model: HistoryModel) {
        historyDao.saveHistory(model)
    }

    override suspend fun checkHistory(url: String): HistoryModel? {
        return historyDao.checkHistory(url)
    }

    override suspend fun deleteHistory(id: Int) {
        historyDao.deleteHistory(id)
    }

    override suspend fun deleteAllHistory() {
        historyDao.deleteAllHistory()
    }
}
