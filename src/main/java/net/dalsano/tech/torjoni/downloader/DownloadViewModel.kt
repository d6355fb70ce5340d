/*
 * Holds the download list for the screen and publishes it through uiState. Each public method
 * starts a coroutine in viewModelScope and calls the repository. The three mutating methods make
 * their change first and then re-read the whole list, so the published Success always carries a
 * fresh read rather than a locally edited copy. Any exception is logged and turned into an Error
 * state instead of being rethrown.
 */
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

/**
 * Hilt builds this ViewModel and supplies the repository and logger.
 */
@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val downloadRepository: DownloadRepository,
    private val logger: Logger
) : BaseViewModel<NetworkState>() {

    private val TAG = "BookmarksHistoryViewModel"

    fun getDownloads() {

        // viewModelScope cancels this coroutine when the ViewModel is cleared, so no state is
        // written after that.
        viewModelScope.launch {
            try {
                // The repository gives the newest downloads first, as the mutating methods below
                // publish them too.
                val downloads = downloadRepository.getDownloads()
                uiState.value = NetworkState.Success(downloads)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                // A null exception message becomes an empty string, so Error always gets a
                // non-null text.
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    fun deleteDownload(token: String) {
        viewModelScope.launch {
            try {
                // If the delete throws, the re-read is skipped and only Error is published.
                downloadRepository.deleteDownload(token)
                val downloads = downloadRepository.getDownloads()
                uiState.value = NetworkState.Success(downloads)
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
                // The first argument is always 0 here; only url and token vary between adds.
                val download = DownloadsModel(0, url, token)
                downloadRepository.addDownload(download)
                val downloads = downloadRepository.getDownloads()
                uiState.value = NetworkState.Success(downloads)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    fun deleteAllDownloads() {
        viewModelScope.launch {
            try {
                downloadRepository.deleteAllDownloads()
                // Whatever the repository returns after the clear is published as Success, whether
                // or not that list is empty.
                val downloads = downloadRepository.getDownloads()
                uiState.value = NetworkState.Success(downloads)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }
}
