package net.dalsano.tech.torjoni.ui.fragments.home

import android.os.Looper
import android.view.View
import java.time.Duration
import com.google.android.exoplayer2.Player
import com.privevik.library.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.feedSection
import net.dalsano.tech.torjoni.ui.fragments.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerDialogTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun aVideoItemOfTheFeedPlaysItsLinkInThePlayerDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val home = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The entertainment section (the third row) holds the feed's video items.
        tapRow(activity.feedSection(2), "লোকসংগীতের রাত")
        idleUntil { home.parentFragmentManager.fragments.any { it is PlayerDialog && it.view != null } }
        val dialog = home.parentFragmentManager.fragments.filterIsInstance<PlayerDialog>().single()

        val player = dialog.binding.andExoPlayerView.playerView.player!!
        assertTrue(player.playWhenReady)
        assertEquals("https://en.wikipedia.org/wiki/Baul", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        // The link can't be played here: the player stops with an error and offers a retry.
        // Its loader retries after delays on the looper clock, which moves only as time is let pass.
        val end = System.currentTimeMillis() + 20000
        while (player.playerError == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.retry_view)!!.visibility)

        // Turned, the screen plays the same link again.
        val turned = controller.recreate().get().navHostFragment.childFragmentManager.fragments.filterIsInstance<PlayerDialog>().single()
        idleUntil { turned.view != null }
        assertEquals("https://en.wikipedia.org/wiki/Baul",
            turned.binding.andExoPlayerView.playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }
}
