/*
 * Models a request as loading, failed with a message, or succeeded with a typed response.
 */
package com.live.tech.comics.utils

sealed class NetworkState {
    object Loading : NetworkState()
    data class Error(val message: String) : NetworkState()
    data class Success<out T>(val response: T) : NetworkState()
}
