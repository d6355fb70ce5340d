/*
 * Drives the bookmarks full-screen dialog of MainActivity under Robolectric against the app's
 * database: three bookmarks are saved first, then the dialog is opened from the More menu and
 * checked. The single test runs in an order its later steps rely on. It deletes the top bookmark
 * through its option icon, recreates the activity and taps a row, then reopens the dialog and
 * clears everything. Each check waits with idleUntil on the list's child count, because rows and
 * favicons fill in after the dialog shows.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.live.tech.network.models.bookmark.BookmarkModel
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.ui.activitys.main.adapters.BookmarksAndHistoryAdapter
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.openedUrl
import net.dalsano.tech.torjoni.ui.fragments.appDb
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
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
class BookmarksFullScreenDialogTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun bookmarksListWithFaviconsDeleteOneClearAllAndOpen() {
        val db = appDb()
        runBlocking {
            // The third argument decides the order. Gamma, saved with 3000, is expected at the top
            // and Alpha, with 1000, at the bottom.
            db.bookmarkDao().saveBookmark(BookmarkModel("https://a.example/", "Alpha", 1000))
            db.bookmarkDao().saveBookmark(BookmarkModel("https://b.example/", "Beta", 2000))
            db.bookmarkDao().saveBookmark(BookmarkModel("https://c.example/", "Gamma", 3000))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openFromMore(R.string.bookmark)
        var dialog = controller.get().shown<BookmarksFullScreenDialog>()
        var list = dialog.binding.rvList
        val adapter = list.adapter as BookmarksAndHistoryAdapter
        // Each row shows its site's favicon once fetched (the app icon until then).
        fun favicon() = (list.getChildAt(0).findViewById<ImageView>(R.id.favicon)!!.drawable as BitmapDrawable).bitmap
        // Waits for all three rows and for the first row's ImageView to hold the very bitmap
        // object stored on the adapter's first item. Identity (===) rather than equality shows
        // that the fetched icon has replaced the one shown before.
        idleUntil { list.childCount == 3 && favicon() === adapter.mList[0].icon }
        assertEquals("Gamma", texts(list.getChildAt(0))[0])
        assertSame(adapter.mList[0].icon, favicon())

        // The option icon deletes that one bookmark.
        list.getChildAt(0).findViewById<ImageView>(R.id.imgOption)!!.performClick()
        idleUntil { list.childCount == 2 }
        // The DAO is read directly, so the delete must reach storage: Beta (2000) comes before
        // Alpha (1000), and Gamma is gone.
        assertEquals(listOf("https://b.example/", "https://a.example/"), runBlocking { db.bookmarkDao().getBookmark() }.map { it.url })

        // Turned, the screen shows the list again under its title; tapping a row opens it in the browser.
        controller.recreate()
        // After recreate, controller.get() returns the new activity, so the dialog and list are
        // looked up again; the old references belong to the destroyed activity.
        val activity = controller.get()
        dialog = activity.shown()
        assertEquals(activity.getString(R.string.bookmark), dialog.binding.title.text.toString())
        list = dialog.binding.rvList
        idleUntil { list.childCount == 2 }
        // Child 1 is Alpha, the older of the two remaining rows, so its URL is what openedUrl
        // should report.
        list.getChildAt(1).performClick()
        assertEquals("https://a.example/", activity.openedUrl())

        // Clear removes them all.
        activity.openFromMore(R.string.bookmark)
        dialog = activity.shown()
        // The two rows must be back before Clear is tapped, so the later count of zero shows that
        // a filled list was emptied.
        idleUntil { dialog.binding.rvList.childCount == 2 }
        dialog.binding.tvClearBrowsingData.performClick()
        idleUntil { dialog.binding.rvList.childCount == 0 }
        // Checks the table as well as the view, so clearing has to delete the stored bookmarks.
        assertEquals(0, runBlocking { db.bookmarkDao().getBookmark() }.size)
    }
}
