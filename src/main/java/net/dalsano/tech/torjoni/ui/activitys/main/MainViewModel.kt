package net.dalsano.tech.torjoni.ui.activitys.main

import com.live.tech.comics.utils.NetworkState
import javax.inject.Inject
import net.dalsano.tech.torjoni.core.base.BaseViewModel

class MainViewModel @Inject constructor()
    : BaseViewModel<NetworkState>(){
        val TAG = "MainViewModel"
}
