/*
 * Checks that tabs survive activity restarts and are renumbered when removed. The first two tests
 * drive MainActivity through the TabScreens helpers: they open and visit pages, destroy the
 * activity and start a new one. They then compare the badge, the tab urls, whether the browser is
 * shown and the restored WebView history. The third test calls TabStorage directly on the
 * application context. It keeps its own list in step with each removal, so the current tab index
 * from loadCurrentTab can be checked after every step.
 */
package net.dalsano.tech.torjoni.storage

import android.os.Bundle
import android.view.View
import com.live.tech.network.models.TabModel
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.ui.activitys.main.badge
import net.dalsano.tech.torjoni.ui.activitys.main.goHome
import net.dalsano.tech.torjoni.ui.activitys.main.isBrowserShown
import net.dalsano.tech.torjoni.ui.activitys.main.openFromHome
import net.dalsano.tech.torjoni.ui.activitys.main.openSwitcher
import net.dalsano.tech.torjoni.ui.activitys.main.row
import net.dalsano.tech.torjoni.ui.activitys.main.shownWebView
import net.dalsano.tech.torjoni.ui.activitys.main.startApp
import net.dalsano.tech.torjoni.ui.activitys.main.visit
import net.dalsano.tech.torjoni.ui.fragments.browserUI.ForceDark
import net.dalsano.tech.torjoni.ui.fragments.browserUI.PageWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class, ForceDark::class], instrumentedPackages = ["androidx.webkit"])
class TabStorageTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun restartBringsTheTabsBackAndReopensTheCurrentOneWhereItWas() {
        val first = startApp()
        first.get().apply {
            openFromHome("example.com")
            visit("https://example.com/")
            goHome()
            openFromHome("example.org")
            visit("https://example.org/a")
            visit("https://example.org/b")
        }
        // Only what storage kept reaches the second launch, since this activity is torn down
        // before the next one is built.
        first.pause().stop().destroy()

        val app = startApp().get()
        assertEquals("2", app.badge)
        assertEquals(listOf("https://example.com/", "https://example.org/b"), app.tabs.map { it.url })
        assertTrue(app.isBrowserShown())
        val history = app.shownWebView().copyBackForwardList()
        // Robolectric's WebView loads nothing, so the history holds only the two entries that
        // visit pushed on the second tab, with b current at index 1.
        assertEquals(listOf("https://example.org/a", "https://example.org/b"), (0 until history.size).map { history.getItemAtIndex(it).url })
        assertEquals(1, history.currentIndex)
    }

    @Test
    fun closingTheBrowserSkipsTheRestoreAndDropsALoneTab() {
        val first = startApp()
        first.get().apply {
            openFromHome("example.com")
            visit("https://example.com/")
            goHome()
            openFromHome("example.org")
            visit("https://example.org/")
            goHome()
        }
        first.pause().stop().destroy()

        // Closed: the tabs stay, home is shown.
        val second = startApp()
        second.get().apply {
            assertFalse(isBrowserShown())
            assertEquals("2", badge)
            // Closing row 0 leaves one tab behind a closed browser, which the third launch drops.
            openSwitcher().row(0).findViewById<View>(R.id.imgClose)!!.performClick()
            idle()
        }
        second.pause().stop().destroy()

        // A lone tab left behind a closed browser is dropped.
        val app = startApp().get()
        assertFalse(app.isBrowserShown())
        assertEquals("0", app.badge)
    }

    @Test
    fun removalMovesLaterTabsAndTheCurrentIndexDown() {
        val context = RuntimeEnvironment.getApplication()
        val storage = TabStorage(context)
        // The test removes entries from this list itself after each removeAndDelete, so its
        // indices keep matching the stored tabs.
        val tabs = storage.tabIndexDataList
        (0..4).forEach { n ->
            val tab = TabModel(url = "https://example.com/$n")
            storage.addIndexData(tab)
            storage.saveWebView(Bundle().apply { putInt("page", n) }, tab)
        }
        // The current tab starts at index 2 of five, and the trace below starts from there.
        storage.saveCurrentTab(2)
        fun remove(index: Int): Int {
            storage.removeAndDelete(tabs[index])
            tabs.removeAt(index)
            return storage.loadCurrentTab()
        }

        // Before the current tab: the current index and the later tabs' ids and states move down.
        assertEquals(1, remove(0))
        // Removing index 0, which is before current 2, gives current 1, renumbers ids 1..4 to 0..3
        // and keeps each tab's saved bundle (pages 1..4).
        assertEquals(listOf(0, 1, 2, 3), tabs.map { it.id })
        assertEquals(listOf(1, 2, 3, 4), tabs.map { storage.loadWebView(it).getInt("page") })
        // After it: it stays. On it: the next tab takes its place, the previous one when it was last.
        assertEquals(1, remove(3))
        // The tabs are now pages 1, 2 and 3 with current 1; removing current 1 keeps the index at
        // 1, which now holds the tab that followed, example.com/3.
        assertEquals(1, remove(1))
        assertEquals("https://example.com/3", tabs[1].url)
        // With tabs 1 and 3 left, removing current 1, the last one, gives the previous index 0.
        // Removing the only tab then gives -1, and a new TabStorage reads an empty list, so the
        // removals reached storage.
        assertEquals(0, remove(1))
        assertEquals(-1, remove(0))
        assertEquals(0, TabStorage(context).tabIndexDataList.size)
    }
}
