package com.live.tech.network.models.homeModel.relation

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.live.tech.network.models.homeModel.ShortLink

/**
 * uid defaults to 0 and short_link to null, so callers may omit both.
 * id is the row's place in the home list and its key; home_id is the server's category id.
 */
@Entity(tableName = "home_table")
data class HomeModel(
    val uid: Int = 0,
    @PrimaryKey val id: Int,
    val home_id: Int,
    val ad_type: String,
    val category_name: String,
    val category_name_bn: String,
    var short_link: List<ShortLink>? = null,
    val row_count: String,
    val size: String
)
