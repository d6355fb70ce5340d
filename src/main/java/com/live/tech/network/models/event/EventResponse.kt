/*
 * Carries a message, a server reference code and a status flag.
 */
package com.live.tech.network.models.event

data class EventResponse(
    val message: String,
    val serverReferenceCode: String,
    val status: Boolean
)
