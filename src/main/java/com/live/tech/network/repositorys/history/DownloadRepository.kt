package com.live.tech.network.repositorys.history

import com.live.tech.network.models.history.DownloadsModel

/**
 * Unlike HistoryRepository, entries here are deleted by created_at String, not by Int.
 */
interface DownloadRepository {

    suspend fun getHistory(): List<DownloadsModel?>

    suspend fun addHistory(model: DownloadsModel)

    suspend fun checkHistory(url: String): DownloadsModel?

    suspend fun deleteHistory(createdAt: String)

    suspend fun deleteAllHistory()
}
