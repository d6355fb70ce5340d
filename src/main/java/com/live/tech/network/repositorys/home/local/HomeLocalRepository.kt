package com.live.tech.network.repositorys.home.local

import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.relation.HomeModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory

/**
 * The stored home rows and their categories; HomeRepositoryImp writes through it and reads back.
 */
interface HomeLocalRepository {
    suspend fun getHomeContentDB(): List<HomeModelWithCategory>
    suspend fun saveHomeContentDB(homeContents: List<HomeModel>)
    suspend fun saveCategory(category: List<Category>)
    suspend fun deleteAllHomeList()
}
