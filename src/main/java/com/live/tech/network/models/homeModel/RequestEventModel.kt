/*
 * Pairs an EventBody and EventHeader with a free-form event_type string.
 */
package com.live.tech.network.models.homeModel

data class RequestEventModel(
    val event_body: EventBody,
    val event_header: EventHeader,
    val event_type: String
)
