package com.live.tech.network.models.homeModel.relation

import com.live.tech.network.models.homeModel.Category

/**
 * Pairs one HomeModel with a list of Category; neither may be null.
 */
data class HomeModelWithCategory(
    val homeModel: HomeModel,
    val list: List<Category>
)
