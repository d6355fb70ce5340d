package com.live.tech.network

import com.squareup.moshi.Moshi
import okhttp3.ResponseBody

object ErrorHandler {
    fun parseRequestException(statusCode: Int,errorBody: ResponseBody? = null, message: String?= null): RequestException {
        var errorMessage = "An unexpected error has occurred. Please check your network connection and try again."
        if (errorBody != null) {
            val moshi = Moshi.Builder().build()
            val errorAdapter = moshi.adapter(Error::class.java)
            // string() consumes the body, so it can only be read once. A body that isn't the
            // expected JSON gives the generic text.
            val error = try { errorAdapter.fromJson(errorBody.string()) } catch (ex: Exception) { null }
            return RequestException().apply {
                // If the parsed body has no message, the generic text is used instead.
                this.message = error?.message ?: errorMessage
                this.statusCode = statusCode
            }
        } else if (message != null) {
            return RequestException(message)
        } else {
            return RequestException(message = errorMessage)
        }
    }
}
