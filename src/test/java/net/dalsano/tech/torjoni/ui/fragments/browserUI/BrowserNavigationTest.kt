/*
 * Checks the bottom bar's arrows and home button, and the back key, against MainActivity's
 * navigation under Robolectric. Page history comes from visit, which pushes entries onto the
 * shadow WebView. The current screen is read as the nav controller's destination id.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Back, forward and home from the bottom bar, and the back key. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class, ForceDark::class], instrumentedPackages = ["androidx.webkit"])
class BrowserNavigationTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * Fails with a null error if the controller has no current destination.
     */
    private fun MainActivity.destination() = navHostFragment.navController.currentDestination!!.id

    /**
     * idle after the click lets navigation and posted work settle before the test reads any state.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun arrowsFollowThePageHistory() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("http://example.com/a")
        browser.visit("http://example.com/b")
        // After visiting a and then b, back goes to a and forward returns to b.
        activity.tap(R.id.btn_prev)
        assertEquals("http://example.com/a", browser.currentWebView.url)
        activity.tap(R.id.btn_next)
        assertEquals("http://example.com/b", browser.currentWebView.url)
    }

    @Test
    fun homeClosesTheBrowser() {
        val activity = openBrowser("example.com").requireActivity() as MainActivity
        activity.tap(R.id.home_btn_layout)
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun backClosesTheBrowserThenAsksToExitClearingHistory() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("http://example.com/a", "A")
        // Waits for the row to be saved, so its later absence shows it was deleted.
        idleUntil { history("http://example.com/a") != null }
        // Turns on the preference stored under "Clear Browser History"; confirming exit is
        // expected to delete history because of it.
        browser.mPreferencesHelper.setDataBool("Clear Browser History", true)

        // The first back press leaves the browser for home without finishing the activity; the
        // second, from home, asks to exit.
        activity.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the exit dialog both deletes the history row and finishes the activity.
        idleUntil { history("http://example.com/a") == null }
        assertNull(history("http://example.com/a"))
        assertTrue(activity.isFinishing)
    }
}
