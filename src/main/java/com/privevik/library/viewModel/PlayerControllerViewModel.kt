/*
 * Holds the current PlayerControllerModel as LiveData; the setter posts the value, so callers may
 * be on any thread and observers receive it on the main thread.
 */
package com.privevik.library.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privevik.library.model.PlayerControllerModel

class PlayerControllerViewModel : ViewModel() {
    val playerControllerModel = MutableLiveData<PlayerControllerModel>()

    fun setPlayerControllerModel(model: PlayerControllerModel){
        this.playerControllerModel.postValue(model)
    }
}
