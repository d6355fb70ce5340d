/*
 * Unit tests for how ItemTypeAdapter sizes a feed section and chooses its cell view types. Each
 * section is built from a HomeModel with the given id and ad_type, a size equal to the number of
 * identical cells, and Bengali as the language.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.adapters

import com.live.tech.network.models.homeModel.Category
import com.live.tech.network.models.homeModel.relation.HomeModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which a feed section picks its cells: the section's place (id) before its ad_type. */
@RunWith(RobolectricTestRunner::class)
class ItemTypeAdapterTest {
    /**
     * One Category is reused for every cell, because only the number of cells matters to these
     * checks.
     */
    private val cell = Category(1, 0, "", content_date = "", description = "", is_clickref = false,
        is_video = false, link = "https://example.com", title = "Site", title_bn = "সাইট")

    private fun section(id: Int, adType: String, cells: Int) = ItemTypeAdapter(HomeModelWithCategory(
        HomeModel(id = id, home_id = 100 + id, ad_type = adType, category_name = "", category_name_bn = "",
            short_link = null, row_count = "1", size = "$cells"), List(cells) { cell }), "bn")

    @Test
    fun theGridPlaceCountsItsCellsAndTheAddCellWhateverItsAdTypeAndOtherPlacesShowShortLinks() {
        // At id 3, 4 cells give a count of 5, and position 4 is the extra add cell, whether
        // ad_type is short_link or site.
        assertEquals(5, section(3, "short_link", 4).itemCount)
        assertEquals(ItemTypeAdapter.VIEW_TYPE_ADD_GRID, section(3, "site", 4).getItemViewType(4))
        // At id 8, ad_type short_link gives 0 cells even with 2 in the data. With latest_news,
        // cell 0 is still a short-link cell.
        assertEquals(0, section(8, "short_link", 2).itemCount)
        assertEquals(ItemTypeAdapter.VIEW_TYPE_SHORT_LINK, section(8, "latest_news", 2).getItemViewType(0))
    }
}
