/*
 * Fetches and deletes history entries through the repository on viewModelScope and publishes each
 * outcome to uiState. A success carries the list as the repository returns it. A failure is logged
 * under TAG and turned into NetworkState.Error with the exception message. Both delete methods
 * read the list again after deleting, so observers get the state after the change rather than a
 * list changed locally.
 */
package net.dalsano.tech.torjoni.ui.fragments.history

import androidx.lifecycle.viewModelScope

import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.repositorys.history.HistoryRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.dalsano.tech.torjoni.core.base.BaseViewModel
import net.dalsano.tech.torjoni.log.Logger

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val logger: Logger
) : BaseViewModel<NetworkState>() {

    private val TAG = "BookmarksHistoryViewModel"

    fun getHistory() {
        viewModelScope.launch {
            try {
                // The repository gives the newest entries first, the order the list shows.
                val list = historyRepository.getHistory()
                // The Success assignment is reached only if the fetch did not throw; any exception
                // skips it and goes to the catch branch.
                uiState.value = NetworkState.Success(list)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                // A null exception message becomes empty text, so Error always gets a non-null
                // string.
                uiState.value = NetworkState.Error(e.message.orEmpty())
            }
        }
    }

    fun deleteHistory(id: Int) {
        viewModelScope.launch {
            try {
                historyRepository.deleteHistory(id)
                // If the delete throws, this fetch is skipped and the UI keeps the previous list
                // plus an Error state.
                val list = historyRepository.getHistory()
                uiState.value = NetworkState.Success(list)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message.orEmpty())
            }

        }
    }

    fun deleteAllHistory() {
        viewModelScope.launch {
            try {
                historyRepository.deleteAllHistory()
                // The list after clearing is whatever the repository returns, not an empty list
                // built here.
                val list = historyRepository.getHistory()
                uiState.value = NetworkState.Success(list)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message.orEmpty())
            }
        }
    }

}
