/*
 * Tests the history full-screen dialog under Robolectric against entries written straight into the
 * app database. It covers deleting one row, clearing all through DeleteDialog, newest-first order
 * across recreation, opening an entry, and the favicon of a reused row. Entries are saved before
 * the activity opens the dialog, so the rows load from them. Every check waits with idleUntil,
 * because rows and icons arrive asynchronously.
 */
package net.dalsano.tech.torjoni.ui.fragments.history

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.live.tech.network.models.history.HistoryModel
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.openedUrl
import net.dalsano.tech.torjoni.ui.fragments.appDb
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
import net.dalsano.tech.torjoni.ui.fragments.settings.DeleteDialog
import net.dalsano.tech.torjoni.ui.fragments.shown
import net.dalsano.tech.torjoni.ui.fragments.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryFullScreenDialogTest {
    @get:Rule val standIns = StandIns()

    /**
     * JUnit makes a new instance for each test, so each test gets its own connection, used both to
     * seed rows and to read the table back.
     */
    private val db = appDb()

    /**
     * The last argument sets the order: entries with higher values are listed first, as the tests
     * below assert.
     */
    private fun visit(url: String, title: String, at: Long) =
        runBlocking { db.historyDao().saveHistory(HistoryModel(0, url, title, at)) }

    @Test
    fun historyDeleteOneThenClearThroughTheDeleteDialog() {
        visit("https://a.example/", "Alpha", 1000)
        visit("https://b.example/", "Beta", 2000)
        visit("https://c.example/", "Gamma", 3000)
        // This openFromMore starts the activity itself and returns it.
        val activity = openFromMore(R.string.history)
        val dialog = activity.shown<HistoryFullScreenDialog>()
        val list = dialog.binding.rvList
        idleUntil { list.childCount == 3 }

        // The rest keep their newest-first order.
        list.getChildAt(0).findViewById<ImageView>(R.id.imgOption)!!.performClick()
        idleUntil { list.childCount == 2 }
        // Deleting the first row, Gamma (3000), leaves Beta and then Alpha.
        assertEquals(listOf("Beta", "Alpha"), (0 until 2).map { texts(list.getChildAt(it))[0] })

        // Clear asks first; the list empties once the delete dialog is confirmed.
        dialog.binding.tvClearBrowsingData.performClick()
        // Clear opens DeleteDialog instead of deleting at once; the table still holds both rows
        // until the dialog is submitted.
        idleUntil { activity.supportFragmentManager.fragments.any { it is DeleteDialog } }
        val ask = activity.shown<DeleteDialog>()
        assertEquals(activity.getString(R.string.delete_history), ask.binding.tvTitle.text.toString())
        assertEquals(2, runBlocking { db.historyDao().getHistory() }.size)
        ask.binding.btnSubmit.performClick()
        idleUntil { list.childCount == 0 }
        assertEquals(0, runBlocking { db.historyDao().getHistory() }.size)
        // Once the list is empty, the clear row is made INVISIBLE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, dialog.binding.clearLL.visibility)
    }

    @Test
    fun historyIsNewestFirstAndATapOpensTheEntry() {
        // Saved out of order, so the listed order must come from the last value and not from
        // insertion: New 3000, Mid 2000, Old 1000.
        visit("https://old.example/", "Old", 1000)
        visit("https://new.example/", "New", 3000)
        visit("https://mid.example/", "Mid", 2000)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openFromMore(R.string.history)
        // Turned, the screen shows the list again under its title.
        controller.recreate()
        val activity = controller.get()
        val dialog = activity.shown<HistoryFullScreenDialog>()
        assertEquals(activity.getString(R.string.history), dialog.binding.title.text.toString())
        val list = dialog.binding.rvList
        idleUntil { list.childCount == 3 }
        assertEquals(listOf("New", "Mid", "Old"), (0 until 3).map { texts(list.getChildAt(it))[0] })

        // Row 1 is Mid, the middle entry by time.
        list.getChildAt(1).performClick()
        assertEquals("https://mid.example/", activity.openedUrl())
    }

    @Test
    fun aRowBoundToAnotherEntryBeforeItsFaviconArrivesShowsThatEntrysIcon() {
        visit("https://a.example/", "Alpha", 1000)
        visit("https://b.example/", "Beta", 2000)
        val activity = openFromMore(R.string.history)
        val list = activity.shown<HistoryFullScreenDialog>().binding.rvList
        val adapter = list.adapter as HistoryAdapter
        // Waits until every entry has its favicon, so entry 0's icon is null below only because
        // the test clears it.
        idleUntil { list.childCount == 2 && adapter.mList.all { it.icon != null } }

        // Builds a detached holder to act as a reused row. It is bound to entry 0 while that icon
        // is missing, then rebound to entry 1 before the fetch for entry 0 completes.
        val row = adapter.createViewHolder(list, 0)
        adapter.mList[0].icon = null
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        // Entry 0's icon arriving later must not change the row, which now shows entry 1; the
        // check compares against entry 1's exact bitmap object.
        idleUntil { adapter.mList[0].icon != null }
        val shown = (row.itemView.findViewById<ImageView>(R.id.favicon)!!.drawable as BitmapDrawable).bitmap
        assertSame(adapter.mList[1].icon, shown)
    }
}
