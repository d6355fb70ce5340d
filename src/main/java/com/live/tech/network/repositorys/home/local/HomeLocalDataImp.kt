/*
 * Reads and writes the stored home rows and categories by passing each suspend call straight to
 * HomeContentDao. It adds no caching, mapping or threading of its own, so callers get the DAO's
 * own behaviour on duplicates and failures.
 */
package com.live.tech.network.repositorys.home.local

import com.live.tech.network.dataSource.local.db.dao.HomeContentDao
import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.relation.HomeModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory
import javax.inject.Inject

/**
 * Each method forwards to HomeContentDao; an empty table reads back as an empty list.
 */
class HomeLocalDataImp @Inject constructor(private val homeContentDao: HomeContentDao) :
    HomeLocalRepository {

    override suspend fun getHomeContentDB(): List<HomeModelWithCategory> {
        // The elvis turns a null DAO result into an empty list, so the non-null return type holds.
        return homeContentDao.getHomeContent() ?: emptyList()
    }

    override suspend fun saveHomeContentDB(homeContents: List<HomeModel>) {
        homeContentDao.saveHomeContentList(homeContents)
    }

    override suspend fun saveCategory(category: List<Category>) {
        homeContentDao.saveCategory(category)
    }

    override suspend fun deleteAllHomeList() {
        homeContentDao.deleteAllHomeList()
    }
}
