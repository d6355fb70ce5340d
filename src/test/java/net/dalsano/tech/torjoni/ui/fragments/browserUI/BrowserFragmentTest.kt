/*
 * Exercises BrowserFragment under Robolectric: the address bar and its suggestions, the search
 * engines, reload, copy and progress, the bookmark star, history, the SSL lock, link long presses
 * and downloads. Robolectric's WebView loads nothing, so each test opens the browser with
 * openBrowser and plays page loads with visit. The PageWebView and ForceDark shadows named in
 * @Config supply what a page would give, and androidx.webkit is instrumented so ForceDark applies.
 * Results are read from the WebView's shadow (last loaded URL, reload count), from the clipboard,
 * toasts and dialogs, and from the app database through appDb and history.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.http.SslCertificate
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.live.tech.network.repositorys.downloads.DownloadRepositoryImp
import java.time.Duration
import java.util.Date
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ssl.SslState
import net.dalsano.tech.torjoni.ssl.createSslDrawableForState
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class, ForceDark::class], instrumentedPackages = ["androidx.webkit"])
class BrowserFragmentTest {
    @get:Rule
    val standIns = StandIns()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The !! makes a wrong id fail right at the lookup, not later with a confusing cast or null
     * error.
     */
    private fun BrowserFragment.find(id: Int): View = requireView().findViewById(id)!!

    /**
     * Sends only an ENTER key-down after setting the text; the field is expected to load on that
     * alone.
     */
    private fun BrowserFragment.enter(text: String) {
        val address = find(R.id.et_url_address) as AutoCompleteTextView
        address.setText(text)
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /**
     * Reads the first item of the primary clip; it fails with a null error if nothing has been
     * copied yet.
     */
    private fun clipboardText() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text

    @Test
    fun addressBarLoadsUrlsAndPickedSuggestions() {
        val browser = openBrowser("example.com")
        val web = shadowOf(browser.currentWebView)
        assertEquals("http://example.com/", web.lastLoadedUrl)
        // A secure page runs no script that came over plain http.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, browser.currentWebView.settings.mixedContentMode)

        val address = browser.find(R.id.et_url_address) as AutoCompleteTextView
        address.requestFocus()
        address.setText("weather")
        // Suggestions arrive asynchronously, so the test idles until the adapter holds two;
        // position 1 below is the second of them.
        idleUntil { address.adapter.count == 2 }
        // Robolectric keeps the window GONE, so the field doesn't open its drop-down by itself.
        address.showDropDown()
        idle()
        address.listSelection = 1
        idle()
        // Completing at position 1 loads that suggestion. The expected URL shows it was "weather
        // dhaka", sent as a Google search with + for the space.
        address.performCompletion()
        assertEquals("https://www.google.com/search?q=weather+dhaka", web.lastLoadedUrl)
    }

    @Test
    fun searchTextGoesToTheEngineOfTheSettings() {
        val browser = openBrowser("cricket score")
        val web = shadowOf(browser.currentWebView)
        // Text with a space is treated as a search, on Google by default, with the space encoded
        // as +.
        assertEquals("https://www.google.com/search?q=cricket+score", web.lastLoadedUrl)
        // Google is set last, so the engine ends where it began. Bing and Google put the query in
        // q, Yahoo in p.
        mapOf(
            "Bing" to "https://www.bing.com/search?q=cricket+score",
            "Yahoo" to "https://search.yahoo.com/search?p=cricket+score",
            "Google" to "https://www.google.com/search?q=cricket+score",
        ).forEach { (engine, url) ->
            browser.mPreferencesHelper.setSearchEngine(engine)
            browser.enter("cricket score")
            assertEquals(url, web.lastLoadedUrl)
        }
        // Text shaped like a host and path is loaded as a URL with http added, whichever engine is
        // set.
        browser.enter("news.example.org/today")
        assertEquals("http://news.example.org/today", web.lastLoadedUrl)
    }

    @Test
    fun reloadCopyAndProgress() {
        val browser = openBrowser("example.com")
        // visit gives the WebView a history entry and fires its callbacks, so the copy button has
        // a URL to copy.
        browser.visit("http://example.com/")
        val web = browser.currentWebView
        browser.find(R.id.btn_reload).performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)

        browser.find(R.id.btn_copy).performClick()
        assertEquals("http://example.com/", clipboardText())
        assertEquals(app.getString(R.string.copy_url), ShadowToast.getTextOfLatestToast())

        val progress = browser.find(R.id.progressBar) as ProgressBar
        // Calls the chrome client directly, as the WebView would while loading: below 100 the bar
        // is visible with that value, and at 100 it is hidden.
        browser.chromeClient.onProgressChanged(web, 30)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(30, progress.progress)
        browser.chromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun starBookmarksThePageAndFollowsTheLoadedUrl() {
        val browser = openBrowser("example.com")
        val star = browser.find(R.id.btn_bookmark) as ImageView
        // Reads the resource id that the star's current drawable was created from; that is how the
        // filled and outlined icons are told apart.
        fun shown() = shadowOf(star.drawable).createdFromResId
        // Waits for the expected icon, since the bookmark check runs asynchronously, then asserts
        // so a mismatch names the icon actually shown.
        fun shows(icon: Int) = idleUntil { shown() == icon }.let { assertEquals(icon, shown()) }

        browser.visit("https://example.com/a", "A")
        star.performClick()
        shows(R.drawable.ic_star_)
        browser.visit("https://example.com/b", "B")
        // The star follows the loaded page: B was never bookmarked, and returning to A shows the
        // saved state again.
        shows(R.drawable.ic_star_border_)
        browser.visit("https://example.com/a", "A")
        shows(R.drawable.ic_star_)
        // The clock moves two seconds before the second tap, which is then expected to remove the
        // bookmark and show the outline.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        star.performClick()
        shows(R.drawable.ic_star_border_)
    }

    @Test
    fun visitedPagesAreRecordedInHistory() {
        val browser = openBrowser("example.com")
        browser.visit("https://example.com/news", "News")
        // The history row is written asynchronously, so the test waits for it before checking the
        // title passed to visit.
        idleUntil { history("https://example.com/news") != null }
        assertEquals("News", history("https://example.com/news")?.title)
    }

    /**
     * Compares bitmaps by their shadow description, since two separately created drawables are
     * never the same object.
     */
    private fun icon(drawable: Drawable) = shadowOf((drawable as BitmapDrawable).bitmap).description

    @Test
    fun lockShowsTheSslStateAndTheCertificate() {
        val browser = openBrowser("https://example.com/")
        val web = browser.currentWebView
        val lock = browser.find(R.id.img_ssl) as ImageView
        browser.visit("https://example.com/")
        // After an https page finishes, the lock is expected to show the icon that
        // createSslDrawableForState gives for a valid state.
        assertEquals(icon(app.createSslDrawableForState(SslState.Valid)), icon(lock.drawable))

        // Set before the tap so the certificate details have a certificate to show.
        Shadow.extract<PageWebView>(web).pageCertificate =
            SslCertificate("CN=example.com, O=Example Org", "CN=Example CA", Date(0), Date(4_000_000_000_000))
        lock.performClick()
        // The lock opens an alert whose negative button leads to the certificate details; idle
        // lets that second dialog appear.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val info = ShadowDialog.getLatestDialog()
        fun text(id: Int) = info.findViewById<TextView>(id)!!.text.toString()
        // Issued-to shows the O part of the subject name and issued-by the CN part of the issuer
        // name.
        assertEquals("Example Org", text(R.id.tv_layout_issue_to))
        assertEquals("Example CA", text(R.id.tv_layout_issue_by))
        // Dates use the device's date format, so the expectations go through the same formatter
        // instead of fixed strings.
        assertEquals(DateFormat.getDateFormat(app).format(Date(0)), text(R.id.tv_layout_issue_date))
        assertEquals(DateFormat.getDateFormat(app).format(Date(4_000_000_000_000)), text(R.id.tv_layout_expire_date))
    }

    /**
     * Sets what the hit test reports under the finger, then fires the long-click listener the
     * fragment registered. It returns the shadow of the resulting menu dialog, so a test can pick
     * an item by index.
     */
    private fun longPress(web: WebView, type: Int, target: String): ShadowAlertDialog {
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(type, target))
        // The WebView hands a long press to its view's listener (Robolectric's has no engine to).
        shadowOf(web).onLongClickListener.onLongClick(web)
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun longPressOnALinkOpensCopiesAndShowsIt() {
        val browser = openBrowser("example.com")
        val activity = browser.requireActivity() as MainActivity
        browser.visit("http://example.com/")
        val page = browser.currentWebView
        val link = "https://example.org/story"

        // Item 0 opens the link in a new tab: a different WebView becomes current and loads the
        // link, and the activity holds two distinct tabs.
        longPress(page, WebView.HitTestResult.SRC_ANCHOR_TYPE, link).clickOnItem(0)
        assertNotSame(page, browser.currentWebView)
        assertEquals(link, shadowOf(browser.currentWebView).lastLoadedUrl)
        assertEquals(2, activity.tabs.size)
        assertNotSame(activity.tabs[0], activity.tabs[1])

        // The original page's WebView is pressed again; item 1 copies the link and item 2 shows it
        // as an alert's message.
        longPress(page, WebView.HitTestResult.SRC_ANCHOR_TYPE, link).clickOnItem(1)
        assertEquals(link, clipboardText())
        longPress(page, WebView.HitTestResult.SRC_ANCHOR_TYPE, link).clickOnItem(2)
        assertEquals(link, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    /**
     * Reads the stored download URLs through the repository on a separate database connection,
     * which appDb closes afterwards.
     */
    private fun downloads() = appDb { DownloadRepositoryImp(it.downloadsDao()).getDownloads().map { d -> d.url } }

    @Test
    fun downloadsAreStoredAndHandedToTheDownloader() {
        val browser = openBrowser("example.com")
        val web = browser.currentWebView
        val file = "https://example.com/files/report.pdf"
        // Calls the download listener as the WebView would for a 2048-byte PDF link. An alert then
        // asks for confirmation before anything is stored.
        shadowOf(web).downloadListener.onDownloadStart(file, "agent", "", "application/pdf", 2048)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The row is written asynchronously after the positive button, hence the wait.
        idleUntil { downloads().isNotEmpty() }
        assertEquals(listOf(file), downloads())
        assertEquals(app.getString(R.string.download_start_msg), ShadowToast.getTextOfLatestToast())

        val image = "https://example.com/images/cat.png"
        // Item 3 of an image's long-press menu downloads it; here the count reaches two without
        // any dialog being confirmed.
        longPress(web, WebView.HitTestResult.IMAGE_TYPE, image).clickOnItem(3)
        idleUntil { downloads().size == 2 }
        assertEquals(setOf(file, image), downloads().toSet())
        // Each download made exactly one request to the system DownloadManager.
        assertEquals(2, shadowOf(app.getSystemService(DownloadManager::class.java)!!).requestCount)
    }
}
