/*
 * Drives the tab switcher, TabFragment, over MainActivity with the PageWebView and ForceDark
 * shadows. The first test checks that the dialog background is a bitmap as wide as the window and
 * that rows show each tab's title, url and thumbnail. It also checks that tapping a row closes the
 * switcher and brings that tab's WebView back, and that the add button opens a third tab. The
 * second test closes one row with its close button and swipes another away, checking the badge,
 * the urls and the current position each time.
 */
package net.dalsano.tech.torjoni.ui.dialog.tapdialog

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import java.time.Duration
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.ui.activitys.main.badge
import net.dalsano.tech.torjoni.ui.activitys.main.goHome
import net.dalsano.tech.torjoni.ui.activitys.main.isBrowserShown
import net.dalsano.tech.torjoni.ui.activitys.main.openFromHome
import net.dalsano.tech.torjoni.ui.activitys.main.openSwitcher
import net.dalsano.tech.torjoni.ui.activitys.main.row
import net.dalsano.tech.torjoni.ui.activitys.main.rows
import net.dalsano.tech.torjoni.ui.activitys.main.shownWebView
import net.dalsano.tech.torjoni.ui.activitys.main.startApp
import net.dalsano.tech.torjoni.ui.activitys.main.text
import net.dalsano.tech.torjoni.ui.activitys.main.visit
import net.dalsano.tech.torjoni.ui.fragments.browserUI.ForceDark
import net.dalsano.tech.torjoni.ui.fragments.browserUI.PageWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class, ForceDark::class], instrumentedPackages = ["androidx.webkit"])
class TabFragmentTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun switcherOverTheBlurredScreenShowsTheTabsBringsOneBackAndAddsOne() {
        val app = startApp().get()
        app.openFromHome("example.com")
        app.visit("https://example.com/", "Example")
        app.goHome()
        app.openFromHome("example.org")
        app.visit("https://example.org/", "Other")
        val first = app.tabs[0]

        val switcher = app.openSwitcher()
        val background = switcher.dialog!!.window!!.decorView.background as BitmapDrawable
        assertEquals(app.window.decorView.width, background.bitmap.width)
        assertEquals(2, switcher.rows.adapter!!.itemCount)
        val row = switcher.row(0)
        assertEquals("Example", row.text(R.id.tv_tilte))
        assertEquals("https://example.com/", row.text(R.id.tv_link))
        // assertSame requires the row to show the very bitmap object the tab holds.
        assertSame(first.bitmap, (row.findViewById<ImageView>(R.id.thumbNail)!!.drawable as BitmapDrawable).bitmap)

        row.performClick()
        idle()
        assertFalse(switcher.isAdded)
        assertEquals(0, app.currentWebViewPosition)
        assertSame(first.webView, app.shownWebView())

        app.openSwitcher().requireView().findViewById<View>(R.id.addTab)!!.performClick()
        idle()
        assertEquals("3", app.badge)
        assertEquals(2, app.currentWebViewPosition)
        // The added tab becomes current at index 2, and its WebView is given this address.
        assertEquals("https://homepage.example/landing", shadowOf(app.shownWebView()).lastLoadedUrl)
    }

    @Test
    fun closeAndSwipeRemoveTabsWhileTheShownTabKeepsItsPlace() {
        val app = startApp().get()
        listOf("a.example", "b.example", "c.example").forEach {
            app.goHome()
            app.openFromHome(it)
        }
        val switcher = app.openSwitcher()
        switcher.row(0).findViewById<View>(R.id.imgClose)!!.performClick()
        idle()
        assertEquals("2", app.badge)
        assertEquals(2, switcher.rows.adapter!!.itemCount)
        assertEquals(listOf("http://b.example/", "http://c.example/"), app.tabs.map { it.url })
        // c.example is still shown, now as tab 1: its next page is stored there.
        assertEquals(1, app.currentWebViewPosition)
        switcher.dismiss()
        app.visit("https://c.example/next")
        assertEquals(listOf("http://b.example/", "https://c.example/next"), app.tabs.map { it.url })

        // Swiping the shown tab away leaves the browser for home.
        swipeLeft(app.openSwitcher(), 1)
        assertEquals("1", app.badge)
        assertEquals(listOf("http://b.example/"), app.tabs.map { it.url })
        assertEquals(0, app.currentWebViewPosition)
        assertFalse(app.isBrowserShown())
    }

    /** Drags the row at [index] across the list to the left, as a finger does. */
    private fun swipeLeft(switcher: TabFragment, index: Int) {
        val list = switcher.rows
        val row = switcher.row(index)
        // The row's vertical centre in the list's coordinates keeps every event on that row.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) {
            // Every event shares the down time start, which marks them as one gesture, and the
            // event time is offset by at.
            val event = MotionEvent.obtain(start, start + at, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        // The finger goes down at 90% of the width and moves in eight steps of 10% and 10 ms each,
        // reaching 10% at 80 ms. It lifts there at 90 ms, a leftward drag across 80% of the list.
        touch(MotionEvent.ACTION_DOWN, list.width * 0.9f, 0)
        (1..8).forEach { touch(MotionEvent.ACTION_MOVE, list.width * (0.9f - it * 0.1f), it * 10L) }
        touch(MotionEvent.ACTION_UP, list.width * 0.1f, 90)
        // Advancing the main looper by two seconds lets the delayed work posted by the swipe run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
