/*
 * Holds a uid that falls back to 0 when not given.
 */
package com.live.tech.network.models.detailsModel

data class DetailsResponse(
    val uid: Int = 0
)
