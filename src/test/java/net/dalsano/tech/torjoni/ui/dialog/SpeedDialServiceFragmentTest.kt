package net.dalsano.tech.torjoni.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeedDialServiceFragmentTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun homeFeedAddOpensTheSpeedDialFormAndItsButtonsCloseIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The grid section (the fourth row) ends with the add cell.
        val feed = activity.findViewById<RecyclerView>(R.id.rv_home)!!
        idleUntil { feed.adapter?.itemCount == 7 }
        fun open(): SpeedDialServiceFragment {
            feed.scrollToPosition(3)
            idleUntil { feed.findViewHolderForAdapterPosition(3) != null }
            val grid = feed.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<RecyclerView>(R.id.rv_contain_survey)!!
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            idleUntil { grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1) != null }
            grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.performClick()
            idleUntil { home.childFragmentManager.findFragmentByTag("SpeedDialServiceFragment") != null }
            return home.childFragmentManager.findFragmentByTag("SpeedDialServiceFragment") as SpeedDialServiceFragment
        }

        val form = open()
        assertTrue(form.dialog!!.isShowing)
        assertEquals(listOf("Enter Bangla title", "Enter English title", "Enter web address"),
            listOf(form.binding.etBanglaName, form.binding.etEnglishName, form.binding.etWebUrl).map { it.hint.toString() })
        form.binding.btnCancel.performClick()
        idleUntil { false }
        assertNull(home.childFragmentManager.findFragmentByTag("SpeedDialServiceFragment"))

        open().binding.btnSave.performClick()
        idleUntil { false }
        assertNull(home.childFragmentManager.findFragmentByTag("SpeedDialServiceFragment"))
    }
}
