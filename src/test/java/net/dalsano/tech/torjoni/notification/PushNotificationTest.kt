/*
 * Feeds data-only messages to the PushNotification service through Robolectric and checks the
 * notification it posts, if any, and the intent behind it. The deliver helper builds a
 * RemoteMessage from key/value pairs, calls onMessageReceived on a service that Robolectric sets
 * up, and returns the saved intent of the content PendingIntent of the one posted notification. It
 * returns null when nothing was posted. One test follows a link_visit intent into MainActivity and
 * on to the browser's WebView. The other maps each type value to its intent and checks that a
 * missing or unknown type posts nothing.
 */
package net.dalsano.tech.torjoni.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule val standIns = StandIns()

    private val notificationManager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Delivers a message with [data] as Firebase would; gives the intent of what was posted. */
    private fun deliver(vararg data: Pair<String, String>): Intent? {
        val message = RemoteMessage.Builder("123@fcm.googleapis.com")
        data.forEach { (key, value) -> message.addData(key, value) }
        // The tests call deliver several times on the same manager, so earlier notifications are
        // cleared first; otherwise singleOrNull would find more than one and return null.
        notificationManager.cancelAll()
        Robolectric.setupService(PushNotification::class.java).onMessageReceived(message.build())
        val posted = shadowOf(notificationManager).allNotifications.singleOrNull() ?: return null
        assertEquals("torjoni_channel_01", posted.channelId)
        return shadowOf(posted.contentIntent).savedIntent
    }

    @Test
    fun linkVisitNotificationOpensTheAppOnItsLink() {
        val link = "https://example.org/news/42"
        val intent = deliver("type" to "link_visit", "title" to "News", "message" to "Read it", "link" to link)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The condition is never met, so this call only lets pending work run before the fragments
        // are read.
        idleUntil { false }
        val browser = activity.navHostFragment.childFragmentManager.fragments
            .filterIsInstance<BrowserFragment>().single()
        assertEquals(link, shadowOf(browser.currentWebView).lastLoadedUrl)
    }

    @Test
    fun eachTypeGetsItsIntent() {
        val store = "https://play.google.com/store/apps/details?id=net.dalsano.tech.torjoni"
        val update = deliver("type" to "app_update", "title" to "Update", "link" to store)!!
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals(Uri.parse(store), update.data)
        assertEquals("com.android.vending", update.`package`)

        val event = deliver("type" to "event", "title" to "Event", "link" to "https://example.org/")!!
        assertEquals(MainActivity::class.java.name, event.component!!.className)
        assertFalse(event.hasExtra("INTENT_LINK"))

        // Without a type, or with a type the service does not handle, nothing is posted, so
        // deliver returns null even when a link is given.
        assertTrue(deliver("title" to "No type", "link" to "https://example.org/") == null)
        assertTrue(deliver("type" to "survey", "title" to "Unknown type") == null)
    }
}
