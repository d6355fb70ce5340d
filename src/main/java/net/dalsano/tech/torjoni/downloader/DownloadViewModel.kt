package net.dalsano.tech.torjoni.downloader

import androidx.lifecycle.viewModelScope
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.models.history.DownloadsModel
import com.live.tech.network.repositorys.history.DownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dalsano.tech.torjoni.core.base.BaseViewModel
import net.dalsano.tech.torjoni.log.Logger

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val bookmarkRepository: DownloadRepository,
    private val logger: Logger
) : BaseViewModel<NetworkState>() {

    private val TAG = "BookmarksHistoryViewModel"

    fun getDownloads() {

        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so a result arriving later is never published.
        viewModelScope.launch {
            try {
                // The repository gives the newest downloads first, as the mutating methods below
                // publish them too.
                val bookmarks = bookmarkRepository.getHistory()
                uiState.value = NetworkState.Success(bookmarks)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                // A null exception message is published as an empty string.
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    /**
     * Deletes, then reloads the whole list, so the published state matches what the repository
     * holds.
     */
    fun deleteDownload(url: String) {
        viewModelScope.launch {
            try {
                bookmarkRepository.deleteHistory(url)
                val bookmarks = bookmarkRepository.getHistory()
                uiState.value = NetworkState.Success(bookmarks)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    fun addDownload(url: String, token: Long) {
        viewModelScope.launch {
            try {
                logger.log(TAG, "addDownload: $url")
                val bookmark = DownloadsModel(0, url, token)
                bookmarkRepository.addHistory(bookmark)
                val bookmarks = bookmarkRepository.getHistory()
                uiState.value = NetworkState.Success(bookmarks)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    fun deleteAllDownloads() {
        viewModelScope.launch {
            try {
                bookmarkRepository.deleteAllHistory()
                val bookmarks = bookmarkRepository.getHistory()
                uiState.value = NetworkState.Success(bookmarks)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }
}
