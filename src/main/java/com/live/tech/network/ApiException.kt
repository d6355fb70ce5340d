/*
 * Exception that carries a status code, an optional okhttp error body and a message.
 */
package com.live.tech.network

import okhttp3.ResponseBody

class ApiException(val statusCode: Int, val errorBody: ResponseBody?, override val message: String) : Exception(message) {
}
