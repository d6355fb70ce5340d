/*
 * Hilt-injected view model with no dependencies, typed on NetworkState through BaseViewModel, that
 * adds only a TAG string.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import com.live.tech.comics.utils.NetworkState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.dalsano.tech.torjoni.core.base.BaseViewModel

@HiltViewModel
class MainViewModel @Inject constructor()
    : BaseViewModel<NetworkState>(){
        val TAG = "MainViewModel"
}
