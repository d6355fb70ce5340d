package net.dalsano.tech.torjoni.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each view model posts its results to uiState; screens observe them through uiState().
 */
abstract class BaseViewModel<T> : ViewModel() {

    protected val uiState = MutableLiveData<T>()

    fun uiState(): LiveData<T> = uiState
}
