/*
 * Wraps the home ModelData with a success flag, message and apicall_time string.
 */
package com.live.tech.network.models.homeModel

data class HomeResponse(
    val apicall_time: String,
    val data: ModelData,
    val message: String,
    val success: Boolean
)
