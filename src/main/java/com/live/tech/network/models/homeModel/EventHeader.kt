/*
 * Wraps a device id as a single string field.
 */
package com.live.tech.network.models.homeModel

data class EventHeader(
    val device_id: String
)
