/*
 * Builds the home screen list from the remote home-content response and stores it through
 * HomeLocalRepository. For each remote category it creates a HomeModel whose id is the category's
 * position, tags that category's items with the same position, and saves those items. It then
 * appends one fixed "Important Links" entry after the last category and saves all HomeModel rows.
 * getHomeContent returns what the local store reads back, while updateHomeContent also clears the
 * stored home list before saving. Event and report requests go straight to the API.
 */
package com.live.tech.network.repositorys.home

import android.util.Log

import com.live.tech.network.dataSource.remote.TorjoniApi
import com.live.tech.network.models.event.EventResponse
import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.homeModel.relation.HomeModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory
import com.live.tech.network.models.report.ReportResponse
import com.live.tech.network.models.report.RequestReportModel
import com.live.tech.network.repositorys.home.local.HomeLocalRepository

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class HomeRepositoryImp @Inject constructor(
    private val api: TorjoniApi,
    internal val homeLocalRepository: HomeLocalRepository
) : HomeRepository {

    /**
     * Returns the rows read back from the local store after the save, not homeList itself.
     */
    override suspend fun getHomeContent(): List<HomeModelWithCategory> {
        val homeList = mutableListOf<HomeModel>()
        val homeData = api.getHomeContent()
        homeData.data.category.forEachIndexed { index, category ->
            // Load ShortLInk
           if(category.category_name=="Short Links"){
               val linkData = api.getHomeContent()
               category.short_link = linkData.data.short_link
           }
            homeList.add(
                HomeModel(
                    id = index,
                    home_id = category.id,
                    ad_type = category.ad_type,
                    category_name = category.category_name,
                    category_name_bn = category.category_name_bn,
                    short_link = category.short_link,
                    row_count = category.row_count,
                    size = category.size
                )
            )
            // homeModelId ties each item to its parent HomeModel by position: items of the first
            // category get 0, those of the second get 1, and so on.
            category.list.forEach { categoryModel ->
                categoryModel.homeModelId = index
            }
            saveCategory(category.list)
        }

        // The extra entry takes the next free position, so with three remote categories it gets id
        // 3 after ids 0 to 2. Its size is the short_link count as text. When short_link is null,
        // the safe call yields null and toString turns it into "null".
        val importantLinksId = homeList.size
        // Load ShortLInk
        homeList.add(
            HomeModel(
                id = importantLinksId,
                home_id = 12,
                ad_type = "short_link",
                category_name = "Important Links",
                category_name_bn = "গুরুত্বপূর্ণ লিঙ্ক",
                short_link = api.getHomeContent().data.short_link,
                row_count = "0",
                size = api.getHomeContent().data.short_link?.size.toString()
            )
        )
        saveHomeContentDB(homeList)
        return getHomeContentDB()
    }

    override suspend fun updateHomeContent() {
        val homeList = mutableListOf<HomeModel>()
        val homeData = api.getHomeContent()
        homeData.data.category.forEachIndexed { index, category ->
            // Load ShortLInk
            if(category.category_name=="Short Links"){
                val linkData = api.getHomeContent()
                category.short_link = linkData.data.short_link
            }
            homeList.add(
                HomeModel(
                    id = index,
                    home_id = category.id,
                    ad_type = category.ad_type,
                    category_name = category.category_name,
                    category_name_bn = category.category_name_bn,
                    short_link = category.short_link,
                    row_count = category.row_count,
                    size = category.size
                )
            )
            category.list.forEach { categoryModel ->
                categoryModel.homeModelId = index
            }
            saveCategory(category.list)
        }
        Log.e("Torjoni::","All Local Home Data Cleared")
        // await suspends until the stored home list is deleted, so the save below writes to an
        // emptied list. The saveCategory calls in the loop above have already run before this
        // deletion.
        GlobalScope.async { homeLocalRepository.deleteAllHomeList() }.await()

        val importantLinksId = homeList.size
        // Load ShortLInk
        homeList.add(
            HomeModel(
                id = importantLinksId,
                home_id = 12,
                ad_type = "short_link",
                category_name = "Important Links",
                category_name_bn = "গুরুত্বপূর্ণ লিঙ্ক",
                short_link = api.getHomeContent().data.short_link,
                row_count = "0",
                size = api.getHomeContent().data.short_link?.size.toString()
            )
        )
        // Nothing is returned here. Callers read the refreshed rows through getHomeContentDB.
        saveHomeContentDB(homeList)
    }

    override suspend fun setEvent(event: RequestEventModel): EventResponse {
        return api.setEvent(event)
    }

    override suspend fun sendReport(report: RequestReportModel): ReportResponse {
        return api.sendReport(report)
    }


    override suspend fun getHomeContentDB() = homeLocalRepository.getHomeContentDB()
    /**
     * Both helpers hand the list straight to the local repository. saveCategory runs once per
     * remote category, inside the loops above.
     */
    suspend fun saveHomeContentDB(homeContents: List<HomeModel>) { homeLocalRepository.saveHomeContentDB(homeContents) }
    suspend fun saveCategory(category: List<Category>) { homeLocalRepository.saveCategory(category) }
}
