package com.live.tech.network.models.homeModel.relation

import com.live.tech.network.models.homeModel.ShortLink

/**
 * uid defaults to 0 and short_link to null, so callers may omit both.
 */
data class HomeModel(
    val uid: Int = 0,
    val id: Int,
    val ad_type: String,
    val category_name: String,
    val category_name_bn: String,
    var short_link: MutableList<ShortLink>? = null,
    val row_count: String,
    val size: String
)
