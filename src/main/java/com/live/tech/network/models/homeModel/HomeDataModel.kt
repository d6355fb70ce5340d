/*
 * Holds one home section with its Category items, nullable reassignable short links, names, and
 * row_count and size kept as strings.
 */
package com.live.tech.network.models.homeModel

data class HomeDataModel(
    val id: Int,
    val ad_type: String,
    val list: List<Category>,
    var short_link: List<ShortLink>?,
    val category_name: String,
    val category_name_bn: String,
    val row_count: String,
    val size: String
)
