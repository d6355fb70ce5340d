package com.live.tech.network.repositorys.history

import com.live.tech.network.models.history.DownloadsModel

/**
 * Unlike HistoryRepository, entries here are deleted by created_at String, not by Int.
 */
interface DownloadRepository {

    suspend fun getDownloads(): List<DownloadsModel?>

    suspend fun addDownload(model: DownloadsModel)

    suspend fun checkDownload(url: String): DownloadsModel?

    suspend fun deleteDownload(createdAt: String)

    suspend fun deleteAllDownloads()
}
