/*
 * Tests incognito tabs opened from the More sheet, with PageWebView and ForceDark as shadows and
 * androidx.webkit instrumented so pages load without a real WebView. It checks the dark colours of
 * a private tab, that cookies are refused while a private tab is shown and accepted again in a
 * normal one, that only normal tabs reach the history table, and that one notification counts the
 * private tabs. That notification goes when the last private tab closes or when the activity is
 * destroyed.
 */
package net.dalsano.tech.torjoni.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.live.tech.network.dataSource.local.db.TorjoniDB
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.goHome
import net.dalsano.tech.torjoni.ui.activitys.main.openFromHome
import net.dalsano.tech.torjoni.ui.activitys.main.openSwitcher
import net.dalsano.tech.torjoni.ui.activitys.main.row
import net.dalsano.tech.torjoni.ui.activitys.main.startApp
import net.dalsano.tech.torjoni.ui.activitys.main.visit
import net.dalsano.tech.torjoni.ui.fragments.browserUI.ForceDark
import net.dalsano.tech.torjoni.ui.fragments.browserUI.PageWebView
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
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
class IncognitoNotificationTest {
    @get:Rule val standIns = StandIns()

    private val context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The titles of the app's active notifications, one per notification.
     */
    private fun shownTitles() = notifications.activeNotifications.map {
        it.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    }

    /**
     * The plural title for count, formatted with it: count 2 picks the form for two and fills in
     * 2.
     */
    private fun countTitle(count: Int) =
        context.resources.getQuantityString(R.plurals.notification_incognito_running_title, count, count)

    @Test
    fun incognitoFromTheMoreSheetOpensADarkPrivateTabCountedUntilTheAppCloses() {
        val controller = startApp()
        val app = controller.get()
        app.openFromMore(R.string.incognito)
        assertTrue(app.tabs[0].isIncognito)
        val black = ContextCompat.getColor(app, R.color.black)
        // A private tab turns both the status bar and the toolbar background black.
        assertEquals(black, app.window.statusBarColor)
        assertEquals(black, (app.findViewById<View>(R.id.toolbar_browser_2)!!.background as ColorDrawable).color)
        app.visit("https://private.example/")
        assertEquals(listOf(countTitle(1)), shownTitles())

        app.openFromMore(R.string.incognito)
        app.visit("https://private.example/2")
        // A second private tab changes the same notification's count to 2 instead of adding a
        // second notification.
        assertEquals(listOf(countTitle(2)), shownTitles())

        // Destroying the activity removes the notification even with private tabs still open.
        controller.pause().stop().destroy()
        assertEquals(emptyList<String>(), shownTitles())
    }

    @Test
    fun incognitoTabsKeepNoHistoryAndTheNotificationGoesWithTheLastOne() {
        val app = startApp().get()
        app.openFromMore(R.string.incognito)
        // A private tab takes no cookies; a normal tab opened after it does.
        assertFalse(CookieManager.getInstance().acceptCookie())
        app.visit("https://private.example/", "Private")
        app.goHome()
        app.openFromHome("example.com")
        assertTrue(CookieManager.getInstance().acceptCookie())
        app.visit("https://example.com/", "Example")
        // Opens the app's database file "torjoni-db-v4" separately, with main-thread queries
        // allowed, to read the history the app wrote.
        val db = Room.databaseBuilder(context, TorjoniDB::class.java, "torjoni-db-v4").allowMainThreadQueries().build()
        // History is written off the main thread, so the looper runs until a row appears.
        idleUntil { runBlocking { db.historyDao().getHistory() }.isNotEmpty() }
        // Only the normal tab's title is recorded; the private visit left no history row.
        assertEquals(listOf("Example"), runBlocking { db.historyDao().getHistory() }.map { it.title })
        assertEquals(listOf(countTitle(1)), shownTitles())

        // Closing row 0 in the tab switcher leaves one tab, and the notification goes with the
        // last private tab.
        app.openSwitcher().row(0).findViewById<View>(R.id.imgClose)!!.performClick()
        idle()
        assertEquals(1, app.tabs.size)
        assertEquals(emptyList<String>(), shownTitles())
    }
}
