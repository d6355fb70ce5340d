/*
 * Tests HomeRepositoryImp wired as the app wires it: a local HTTP server from ApiStub serving the
 * default home content, NetworkModule's client, Retrofit and database, and HomeLocalDataImp over
 * the DAO. Each test builds the repository after pointing torjoni.api.url at the server, then
 * compares what it returns and stores with the same JSON file parsed by Gson. setUp starts the
 * server and opens the database, and tearDown closes both and clears the property so the next test
 * starts with none set.
 */
package com.live.tech.network.repositorys.home

import com.google.gson.Gson
import com.live.tech.network.dataSource.local.db.TorjoniDB
import com.live.tech.network.dataSource.remote.TorjoniApi
import com.live.tech.network.di.NetworkModule
import com.live.tech.network.models.homeModel.EventBody
import com.live.tech.network.models.homeModel.EventHeader
import com.live.tech.network.models.homeModel.ModelData
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.homeModel.relation.HomeModel
import com.live.tech.network.repositorys.home.local.HomeLocalDataImp
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stub.api.ApiStub

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryImpTest {
    private val gson = Gson()
    /**
     * Parsed from the very file the server is started with, so it is what every home-content
     * response should carry.
     */
    private val served: ModelData =
        gson.fromJson(Files.readString(ApiStub.defaultHomeContent()), ModelData::class.java)
    private lateinit var stub: ApiStub
    private lateinit var db: TorjoniDB

    @Before
    fun setUp() {
        stub = ApiStub.start(0, ApiStub.defaultHomeContent())
        db = NetworkModule.provideTorjoniDB(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty("torjoni.api.url")
    }

    /** As the app joins it: NetworkModule's providers, TorjoniApi, HomeLocalDataImp over the DAO. */
    private fun repository(baseUrl: String = stub.baseUrl()): HomeRepositoryImp {
        // The property is set before any provider runs, so the repository built below uses this
        // base URL; tearDown clears it again.
        System.setProperty("torjoni.api.url", baseUrl)
        val client = NetworkModule.provideOkhttpClient(RuntimeEnvironment.getApplication())
        val api = TorjoniApi(NetworkModule.provideApiService(NetworkModule.provideRetrofit(client)))
        return HomeRepositoryImp(api, HomeLocalDataImp(NetworkModule.providerHomeContentDao(db)))
    }

    @Test
    fun getHomeContentStoresTheRowsAndReturnsThemReadBack() = runBlocking {
        // Sorted by id, so the checks do not depend on the order the database returns rows in.
        val rows = repository().getHomeContent().sortedBy { it.homeModel.id }

        // One row per served category in the served order, plus a last row named "Important Links"
        // built from the top-level short links.
        assertEquals(
            served.category.map { it.category_name } + "Important Links",
            rows.map { it.homeModel.category_name })
        served.category.forEachIndexed { index, category ->
            assertEquals(category.id, rows[index].homeModel.home_id)
            // Stored items carry the category's index as homeModelId, not its id: the second
            // category's items get homeModelId = 1, so the expected list is copied with that
            // index.
            assertEquals(category.list.map { it.copy(homeModelId = index) }, rows[index].list.sortedBy { it.id })
        }
        val important = rows.last().homeModel
        assertEquals("short_link", important.ad_type)
        assertEquals(served.short_link, important.short_link)
        // size holds the count of top-level short links as text, e.g. "5" for five links.
        assertEquals(served.short_link!!.size.toString(), important.size)
        // A second repository reading only the database gets the same rows, so getHomeContent
        // returned what it stored.
        assertEquals(rows, repository().getHomeContentDB().sortedBy { it.homeModel.id })
    }

    @Test
    fun updateHomeContentReplacesTheStoredRows() = runBlocking {
        val repository = repository()
        // A row that is not in the served content (id 40, "Old row") is stored first; afterwards
        // only the served categories and "Important Links" remain, so the update drops it.
        repository.saveHomeContentDB(
            listOf(HomeModel(id = 40, home_id = 9, ad_type = "site", category_name = "Old row",
                category_name_bn = "", row_count = "1", size = "0")))

        repository.updateHomeContent()

        assertEquals(
            served.category.map { it.category_name } + "Important Links",
            repository.getHomeContentDB().sortedBy { it.homeModel.id }.map { it.homeModel.category_name })
    }

    @Test
    fun eventsReachTheServer() = runBlocking {
        val repository = repository()
        val event = RequestEventModel(
            EventBody("102", "Latest News", 201, "Dhaka metro rail adds evening trains"),
            EventHeader("device-1"), "content_click")

        val eventReply = repository.setEvent(event)

        // The server keeps each event body it receives; exactly one must arrive, and it must parse
        // back equal to the event sent.
        assertEquals(listOf(event), stub.events().map { gson.fromJson(it, RequestEventModel::class.java) })
        assertTrue(eventReply.status && eventReply.serverReferenceCode.isNotEmpty())
    }

    @Test
    fun onlyTheShortLinksCategoryTakesTheTopLevelShortLinks() = runBlocking {
        val rows = repository().getHomeContent().associateBy { it.homeModel.category_name }

        // The "Short Links" row takes the top-level short_link list, while "Government Services"
        // keeps the short links of its own category.
        assertEquals(served.short_link, rows.getValue("Short Links").homeModel.short_link)
        val own = served.category.first { it.category_name == "Government Services" }.short_link
        assertEquals(own, rows.getValue("Government Services").homeModel.short_link)
    }

    @Test
    fun anApiErrorReachesTheCallerAndStoresNothing() = runBlocking {
        // With /v0/ in place of /v1/ in the base URL, the server answers 404, which must reach the
        // caller as an HttpException.
        val repository = repository(stub.baseUrl().replace("/v1/", "/v0/"))
        try {
            repository.getHomeContent()
            fail("getHomeContent returned despite the server's 404")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
        // The failed fetch leaves the database empty.
        assertEquals(emptyList<Any>(), repository.getHomeContentDB())
    }
}
