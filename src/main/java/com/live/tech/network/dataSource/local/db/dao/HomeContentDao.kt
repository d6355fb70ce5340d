/*
 * Room DAO for the cached home screen. HomeModel and Category lists are saved in separate REPLACE
 * calls and read back together as HomeModelWithCategory, and home_table can be cleared.
 */
package com.live.tech.network.dataSource.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.relation.HomeModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory

@Dao
interface HomeContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHomeContentList(homeItemList: List<HomeModel>)

    /**
     * Transaction makes the home_table read and any related rows Room loads for each result come
     * from one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM home_table")
    suspend fun getHomeContent(): List<HomeModelWithCategory>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategory(homeItemList: List<Category>)

    /**
     * Only home_table is cleared, so saved Category rows remain.
     */
    @Query("DELETE FROM home_table")
    suspend fun deleteAllHomeList()
}
