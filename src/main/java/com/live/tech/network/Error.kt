/*
 * Moshi-generated JSON model for an error reply's optional message.
 */
package com.live.tech.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val message: String? = null
)
