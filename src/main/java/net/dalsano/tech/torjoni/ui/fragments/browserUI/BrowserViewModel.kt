/*
 * Keeps the browser screen's bookmark and history records in step with the page being shown,
 * reporting each outcome through the single uiState inherited from BaseViewModel. Each public
 * method starts its own coroutine in viewModelScope, calls the repository, and then writes either
 * Success with a Boolean or Error. All four methods write to the same uiState, so when several
 * calls overlap, whichever finishes last sets the value an observer sees.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import androidx.lifecycle.viewModelScope
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.models.bookmark.BookmarkModel
import com.live.tech.network.models.history.HistoryModel
import com.live.tech.network.repositorys.bookmark.BookmarkRepository
import com.live.tech.network.repositorys.history.HistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dalsano.tech.torjoni.core.base.BaseViewModel
import net.dalsano.tech.torjoni.log.Logger

@HiltViewModel
class BrowserViewModel @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
    private val historyRepository: HistoryRepository,
    private val logger: Logger,
) : BaseViewModel<NetworkState>() {

    private val TAG = "BrowserViewModel"

    /**
     * Toggles the bookmark for url: Success(true) means it was just added and Success(false) means
     * it was just removed. For example, if a page is already saved, calling this deletes it and
     * publishes false, and a second call adds it back and publishes true.
     */
    fun getCheckDeleteBookmark(url: String, title: String) {
        viewModelScope.launch {

            try {
                val bookmark = bookmarkRepository.checkBookmark(url)
                logger.log(TAG, "getCheckDeleteBookmark: $bookmark")
                if (bookmark != null) {
                    bookmarkRepository.deleteBookmark(url)
                    uiState.value = NetworkState.Success(false)
                } else {
                    // title is stored only when a new bookmark is created; the delete branch never
                    // reads it.
                    val bookmarkModel = BookmarkModel(url = url, title = title)
                    bookmarkRepository.addBookmark(bookmarkModel)
                    uiState.value = NetworkState.Success(true)
                }
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                // A null exception message becomes an empty string, so Error always carries a
                // non-null text.
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    /**
     * Only reads bookmark state: Success(true) if checkBookmark returns a record for url,
     * otherwise Success(false).
     */
    fun checkBookmark(url: String) {
        viewModelScope.launch {
            try {
                val bookmark = bookmarkRepository.checkBookmark(url)
                logger.log(TAG, "getCheckDeleteBookmark: $bookmark")
                if (bookmark != null) {
                    uiState.value = NetworkState.Success(true)
                } else {
                    uiState.value = NetworkState.Success(false)
                }
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteBookmark: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    /**
     * Adds a new entry on every call, whether or not checkHistory finds url; that lookup's result
     * is only logged.
     */
    fun addHistory(url: String, title: String) {
        viewModelScope.launch {
            try {
                val history = historyRepository.checkHistory(url)
                logger.log(TAG, "getCheckDeleteHisrory: $history")
                // createdAt is epoch milliseconds, taken when the entry is built; id 0 lets Room
                // number the row.
                val historyModel =
                    HistoryModel(id = 0, title = title, url = url, createdAt = System.currentTimeMillis())
                // A successful insert leaves uiState unchanged, so only a failure is reported.
                historyRepository.addHistory(historyModel)
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteHistory: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    /**
     * Only reads history state: Success(true) if a record exists for url, otherwise
     * Success(false).
     */
    fun checkHistory(url: String) {
        viewModelScope.launch {
            try {
                val history = historyRepository.checkHistory(url)
                logger.log(TAG, "getCheckDeleteHistory: $history")
                if (history != null) {
                    uiState.value = NetworkState.Success(true)
                } else {
                    uiState.value = NetworkState.Success(false)
                }
            } catch (e: Exception) {
                logger.log(TAG, "getCheckDeleteHistory: ", e)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }
}
