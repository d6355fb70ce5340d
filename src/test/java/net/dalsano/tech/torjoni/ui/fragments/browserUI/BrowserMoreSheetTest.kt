/*
 * Drives the page actions of the More sheet under Robolectric with the PageWebView, ForceDark and
 * PrintService shadows: desktop mode, font size, data saver, dark mode, share, print, save, and
 * opening a saved page at start. Each test opens the browser, plays a load with visit, then picks
 * an entry by its label through openFromMore. It then checks the WebView's settings and reload
 * count, the preferences, toasts, started intents or files on external storage.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.webkit.WebSettingsCompat
import java.io.File
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The page actions of the More sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PageWebView::class, ForceDark::class, PrintService::class],
    instrumentedPackages = ["androidx.webkit"]
)
class BrowserMoreSheetTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * Searches the view tree depth first and returns the first SeekBar found, or null when there
     * is none.
     */
    private fun seekBarIn(view: View): SeekBar? = when (view) {
        is SeekBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { seekBarIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun desktopModeAndFontSize() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("http://example.com/")
        val web = browser.currentWebView

        activity.openFromMore(R.string.mode)
        // Desktop mode swaps in a Linux desktop user agent and reloads the page once.
        assertTrue(web.settings.userAgentString.startsWith("Mozilla/5.0 (X11; Linux x86_64)"))
        assertEquals(1, shadowOf(web).reloadInvocations)

        activity.openFromMore(R.string.fontSize)
        // The font-size dialog is reached through its window's decor view; a progress of 20 is
        // expected to become a default font size of 20, unscaled.
        seekBarIn(ShadowDialog.getLatestDialog().window!!.decorView)!!.progress = 20
        assertEquals(20, web.settings.defaultFontSize)
        // A tab opened afterwards has the same size, so the setting must also reach new WebViews.
        activity.openFromMore(R.string.new_tab)
        assertEquals(20, activity.browser().currentWebView.settings.defaultFontSize)
    }

    @Test
    fun dataSaverAndDarkModeAreSavedAndReloadThePage() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("http://example.com/")
        val web = browser.currentWebView

        activity.openFromMore(R.string.data_saved)
        assertTrue(browser.mPreferencesHelper.getDataSavingsMode())
        assertEquals(activity.getString(R.string.data_saved_mode_on), ShadowToast.getTextOfLatestToast())
        assertEquals(1, shadowOf(web).reloadInvocations)
        // With data saver on, the web client handles main-frame navigation itself, returning true
        // and loading the URL with a Save-Data: on header.
        assertTrue(browser.webClient.shouldOverrideUrlLoading(web, Get("http://example.com/next")))
        assertEquals("on", shadowOf(web).lastAdditionalHttpHeaders["Save-Data"])

        activity.openFromMore(R.string.nightMode)
        assertTrue(browser.mPreferencesHelper.getDarkMode())
        // Each toggle reloads the page: the count is 1 after data saver and 2 after dark mode.
        assertEquals(2, shadowOf(web).reloadInvocations)
        // After the next page load, the test expects force dark on and automatic image loading
        // off.
        browser.visit("http://example.com/next")
        assertEquals(WebSettingsCompat.FORCE_DARK_ON, WebSettingsCompat.getForceDark(web.settings))
        assertFalse(web.settings.loadsImagesAutomatically)
    }

    @Test
    fun sharesAndPrintsThePage() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("https://example.com/story", "Story")

        activity.openFromMore(R.string.share)
        // Share starts a chooser that wraps an intent whose text is the page URL.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.com/story", share.getStringExtra(Intent.EXTRA_TEXT))

        activity.openFromMore(R.string.print)
        // PrintService records each job name; the name is expected to start with the page's host
        // and an underscore.
        assertTrue(PrintService.jobs.last().startsWith("example.com_"))
    }

    @Test
    fun savesThePageUnderItsTitle() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("https://example.com/story", "Story")
        // A device's shared storage has its Download folder.
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs()
        activity.openFromMore(R.string.save)
        // The file is named after the page title, Story, with .mht, inside the Download folder.
        val saved = File(Environment.getExternalStorageDirectory(), "Download/Story.mht")
        assertTrue(saved.exists())
        assertEquals("Saved $saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSavedPageFoundAtStartIsOpened() {
        val saved = File(Environment.getExternalStorageDirectory(), "Download/Story.mht")
        saved.parentFile!!.mkdirs()
        // Written in the same form as PageWebView's archives, including the
        // Snapshot-Content-Location line that names the page.
        saved.writeText("From: <Saved by the WebView>\nSnapshot-Content-Location: https://example.com/story\n")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idle lets the start-up work find the file before the loaded URL is read.
        idle()
        assertEquals("file:///" + saved.absolutePath, shadowOf(activity.browser().currentWebView).lastLoadedUrl)

        // A file too short to name its page is opened all the same.
        saved.writeText("From: <Saved by the WebView>\n")
        // A fresh activity is built so the start-up check runs again on the shortened file.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("file:///" + saved.absolutePath, shadowOf(again.browser().currentWebView).lastLoadedUrl)
    }
}
