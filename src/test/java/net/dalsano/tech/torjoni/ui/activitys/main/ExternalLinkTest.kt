/*
 * Checks that an ACTION_VIEW intent aimed at MainActivity loads its url in the browser, both when
 * it starts the activity and when it arrives later through newIntent. loadedUrl lets pending work
 * run, then reads the last url loaded into the WebView of the newest BrowserFragment in the nav
 * host.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.content.Intent
import android.net.Uri
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalLinkTest {
    @get:Rule val standIns = StandIns()

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    private fun MainActivity.loadedUrl(): String? {
        idleUntil { false }
        val browser = navHostFragment.childFragmentManager.fragments.filterIsInstance<BrowserFragment>().last()
        return shadowOf(browser.currentWebView).lastLoadedUrl
    }

    @Test
    fun linkFromOutsideLoadsInTheBrowserAtLaunchAndLater() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, view("https://example.org/a")).setup()
        assertEquals("https://example.org/a", controller.get().loadedUrl())

        // The second link uses http and a different host, and it must still load unchanged.
        controller.newIntent(view("http://example.com/b"))
        assertEquals("http://example.com/b", controller.get().loadedUrl())
    }
}
