package com.live.tech.network.models.homeModel

import androidx.room.Entity

/**
 * One item of a home row; homeModelId is the id of the HomeModel row it belongs to, so the same
 * item may be stored once per row.
 */
@Entity(tableName = "category_table", primaryKeys = ["id", "homeModelId"])
data class Category(
    val id: Int,
    var homeModelId: Int,
    val banner_image: String,
    val client_name: String? = "",
    val content_date: String,
    val description: String,
    val description_bn: String? = "",
    val feature_image: String? = "",
    val is_clickref: Boolean,
    val is_video: Boolean,
    val link: String,
    val link_ios: String? = "",
    val title: String,
    val title_bn: String
)
