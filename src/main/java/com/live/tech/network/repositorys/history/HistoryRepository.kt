/*
 * Declares suspend operations for stored history entries, which are looked up by url and deleted
 * singly by Int id.
 */
package com.live.tech.network.repositorys.history

import com.live.tech.network.models.history.HistoryModel

interface HistoryRepository {

    suspend fun getHistory(): List<HistoryModel?>

    suspend fun addHistory(model: HistoryModel)

    suspend fun checkHistory(url: String): HistoryModel?

    suspend fun deleteHistory(id: Int)

    suspend fun deleteAllHistory()
}
