/*
 * Checks that a speed dial saved from the home grid's add cell joins the grid, stays after a new
 * MainActivity starts, and opens its address when tapped. save takes the adapter's last position
 * as the add cell, scrolls to it and taps it. It then waits for the SpeedDialServiceFragment in
 * HomeFragment's child fragment manager, fills its three fields and presses save. The grid holds
 * six cells before any save and seven after one.
 */
package net.dalsano.tech.torjoni.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.openedUrl
import net.dalsano.tech.torjoni.ui.fragments.feedSection
import net.dalsano.tech.torjoni.ui.fragments.home.HomeFragment
import net.dalsano.tech.torjoni.ui.fragments.tapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeedDialServiceFragmentTest {
    @get:Rule val standIns = StandIns()

    /** The home's grid section (the fourth row): five cells from the feed, then the add cell. */
    private fun grid(activity: MainActivity): RecyclerView = activity.feedSection(3)

    /** Opens the form from the grid's add cell, fills it in and saves. */
    private fun save(activity: MainActivity, bangla: String, english: String, address: String) {
        val home = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val grid = grid(activity)
        val add = grid.adapter!!.itemCount - 1
        grid.scrollToPosition(add)
        idleUntil { grid.findViewHolderForAdapterPosition(add) != null }
        grid.findViewHolderForAdapterPosition(add)!!.itemView.performClick()
        idleUntil { home.childFragmentManager.findFragmentByTag("SpeedDialServiceFragment") != null }
        val form = home.childFragmentManager.findFragmentByTag("SpeedDialServiceFragment") as SpeedDialServiceFragment
        form.binding.etBanglaName.setText(bangla)
        form.binding.etEnglishName.setText(english)
        form.binding.etWebUrl.setText(address)
        form.binding.btnSave.performClick()
        idleUntil(1000) { false }
    }

    @Test
    fun savedSpeedDialJoinsTheGridStaysAfterARestartAndOpensItsAddress() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A blank address is not added: the grid keeps its six cells.
        save(activity, "খবর", "News", " ")
        assertEquals(6, grid(activity).adapter!!.itemCount)

        save(activity, "খবর", "News", "news.example.org")
        // The new cell is waited for before the count is asserted.
        idleUntil { grid(activity).adapter!!.itemCount == 7 }
        assertEquals(7, grid(activity).adapter!!.itemCount)

        // A restart shows the cached feed and refreshes it from the server; the speed dial stays.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(1500) { false }
        assertEquals(7, grid(restarted).adapter!!.itemCount)
        // tapRow scrolls the restarted grid until a row showing the entered name is laid out, then
        // taps it. openedUrl reads the url argument the browser got, which is the address as
        // typed, with no scheme added.
        tapRow(grid(restarted), "খবর")
        assertEquals("news.example.org", restarted.openedUrl())
    }
}
