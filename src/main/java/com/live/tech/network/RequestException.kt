package com.live.tech.network

/**
 * The error ErrorHandler hands to callers: the text to show and, when the server answered, its
 * HTTP status code.
 */
class RequestException(override var message: String? = null) : Exception(message) {
    var statusCode: Int? = null
}
