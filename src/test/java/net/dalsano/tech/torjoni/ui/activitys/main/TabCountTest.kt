/*
 * Checks the tab count on the bottom bar: each search from home adds a tab, each link from outside
 * opens one, and the badge shows the count up to 9 and then 9+ from the tenth tab on.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.content.Intent
import android.net.Uri
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabCountTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun openingPagesCountsTabsOnTheBottomBar() {
        val app = startApp().get()
        assertEquals("0", app.badge)
        app.openFromHome("example.com")
        assertEquals("1", app.badge)
        app.goHome()
        app.openFromHome("example.org")
        assertEquals("2", app.badge)
        // Bare host names typed in the search box are stored as http urls with a trailing slash.
        assertEquals(listOf("http://example.com/", "http://example.org/"), app.tabs.map { it.url })
    }

    @Test
    fun badgeShowsNinePlusFromTheTenthTab() {
        val controller = startApp()
        // Links from other apps open in a new tab each.
        fun openLink(n: Int) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/$n"))).also { idle() }
        (1..9).forEach { openLink(it) }
        assertEquals("9", controller.get().badge)
        openLink(10)
        assertEquals("9+", controller.get().badge)
        // The badge stops at 9+, but all ten tabs are kept.
        assertEquals(10, controller.get().tabs.size)
    }
}
