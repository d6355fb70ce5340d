/*
 * Loads bookmarks, deletes one by URL or clears them all through the repository, each in its own
 * viewModelScope coroutine, and publishes the result to the inherited uiState. A Success always
 * carries a freshly fetched bookmark list, even after a deletion. Any exception is logged and
 * becomes an Error carrying its message, or an empty string when the message is null.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark

import androidx.lifecycle.viewModelScope
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.repositorys.bookmark.BookmarkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dalsano.tech.torjoni.core.base.BaseViewModel
import net.dalsano.tech.torjoni.log.Logger

@HiltViewModel
class BookmarksHistoryViewModel @Inject constructor( private val bookmarkRepository: BookmarkRepository, private val logger: Logger) :
    BaseViewModel<NetworkState>() {
    private val TAG: String = "BookmarksHistoryViewModel"

    fun getBookmark() {
        viewModelScope.launch {
            try {
                val response = bookmarkRepository.getBookmark()
                uiState.value = NetworkState.Success(response)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    fun deleteBookmark(url : String) {
        viewModelScope.launch {
            try {
                bookmarkRepository.deleteBookmark(url)
                // Fetching again after the delete lets observers see the list without the removed
                // URL; if the delete throws, this fetch is skipped and Error is published instead.
                val response = bookmarkRepository.getBookmark()
                uiState.value = NetworkState.Success(response)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    fun deleteAllBookmark() {
        viewModelScope.launch {
            try {
                bookmarkRepository.deleteAllBookmark()
                val response = bookmarkRepository.getBookmark()
                uiState.value = NetworkState.Success(response)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

}
