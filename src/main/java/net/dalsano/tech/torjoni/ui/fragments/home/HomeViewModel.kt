package net.dalsano.tech.torjoni.ui.fragments.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.report.RequestReportModel
import com.live.tech.network.repositorys.home.HomeRepository
import com.live.tech.network.repositorys.home.local.HomeLocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import net.dalsano.tech.torjoni.core.base.BaseViewModel

/**
 * Results reach the view through uiState as NetworkState.Success; a failed server fetch is posted
 * as NetworkState.Error, other failures are only logged.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: HomeRepository,
    private val homeLocalRepository: HomeLocalRepository
):BaseViewModel<NetworkState>() {

    val TAG: String = "HomeViewModel"

    /**
     * Publishes the server response first, then reads the cache back through getHomeContentDB; an
     * empty response isn't read back, as the empty cache would ask the server again.
     */
    fun getHomeContent() {
        viewModelScope.launch {
            try {
                val response = repository.getHomeContent()
                Log.e("Torjoni::","All Local Home Data Added")
                uiState.value= NetworkState.Success(response)
                if (response.isNotEmpty()) getHomeContentDB()
            } catch (e: Exception) {
                Log.e(TAG, "getHomeContent: " + e.message)
                uiState.value = NetworkState.Error(e.message ?: "")
            }
        }
    }

    /**
     * Leaves uiState untouched, so refreshed data appears only on a later cache read.
     */
    fun updateHomeContent() {
        viewModelScope.launch {
            try {
                repository.updateHomeContent()
                Log.e("Torjoni::","Updated All Local Home Data")

            } catch (e: Exception) {
                Log.e(TAG, "getHomeContent: " + e.message)

            }
        }
    }

    // Shows the cached content; loads it from the server when the cache is empty, otherwise refreshes it.
    fun getHomeContentDB() {
        viewModelScope.launch {
            try {
                // The cached list is published even when empty, before the refresh path is chosen.
                val response = repository.getHomeContentDB()
                uiState.value= NetworkState.Success(response)
                if (response.isEmpty()) {
                    Log.e("Torjoni::","getHomeContentDB() Empty:::")
                    getHomeContent()
                } else {
                   Log.e("Torjoni::","getHomeContentDB() Not Empty:::")
                   updateHomeContent()
                }


            } catch (e: Exception) {
                Log.e(TAG, "getHomeContent: " + e.message)
            }
        }
    }


    /**
     * Stores a speed dial as a Category of the grid row (id 3), then shows the cached content
     * again. Its negative id, taken from the address, keeps it apart from the server's items, so a
     * feed refresh leaves it; the same address saved again replaces it. A blank address saves
     * nothing.
     */
    fun saveSpeedDial(titleBn: String, title: String, link: String) {
        if (link.isBlank()) return
        viewModelScope.launch {
            try {
                homeLocalRepository.saveCategory(listOf(Category(-link.hashCode().absoluteValue, 3, "",
                    content_date = "", description = "", is_clickref = false, is_video = false,
                    link = link, title = title, title_bn = titleBn)))
                uiState.value = NetworkState.Success(homeLocalRepository.getHomeContentDB())
            } catch (e: Exception) {
                Log.e(TAG, "saveSpeedDial: " + e.message)
            }
        }
    }

    fun setEvent(event:RequestEventModel) {
        viewModelScope.launch {
            try {
                // The response is unused; this call only delivers the event.
                repository.setEvent(event)

            } catch (e: Exception) {
                Log.e(TAG, "getHomeContent: " + e.message)
            }
        }
    }
    fun sendReport(report:RequestReportModel) {
        viewModelScope.launch {
            try {
                repository.sendReport(report)

            } catch (e: Exception) {
                Log.e(TAG, "getHomeContent: " + e.message)
            }
        }
    }
}
