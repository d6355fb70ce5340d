package net.dalsano.tech.torjoni.ui.fragments.home

import android.os.Looper
import android.view.View
import java.time.Duration
import com.google.android.exoplayer2.Player
import com.privevik.library.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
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
    fun shownPlayerDialogPreparesItsStreamToPlayWhenReady() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val dialog = PlayerDialog("https://example.org/live/stream.m3u8")
        dialog.show(home.parentFragmentManager, "tag")
        idleUntil { dialog.view != null }

        val playerView = dialog.binding.andExoPlayerView.playerView
        val player = playerView.player!!
        assertTrue(player.playWhenReady)
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith(".m3u8"))
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        // The stream's host can't be reached here: the player stops with an error and offers a retry.
        // Its loader retries after delays on the looper clock, which moves only as time is let pass.
        val end = System.currentTimeMillis() + 20000
        while (player.playerError == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.retry_view)!!.visibility)
    }
}
