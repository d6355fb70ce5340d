/*
 * Carries one integer cache id as an immutable value.
 */
package com.live.tech.network.models

data class CacheResponseModel(
    val cache_id: Int,
)
