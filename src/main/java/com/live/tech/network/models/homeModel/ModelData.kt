/*
 * Groups the home sections with an optional short_link list that defaults to null.
 */
package com.live.tech.network.models.homeModel

data class ModelData(
    val category: List<HomeDataModel>,
    val short_link:  List<ShortLink>? = null
)
