/*
 * Room relation that pairs a HomeModel row with every Category whose homeModelId equals its id.
 */
package com.live.tech.network.models.homeModel.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.live.tech.network.models.homeModel.Category

data class HomeModelWithCategory(
    @Embedded val homeModel: HomeModel,
    @Relation(parentColumn = "id", entityColumn = "homeModelId")
    val list: List<Category>
)
