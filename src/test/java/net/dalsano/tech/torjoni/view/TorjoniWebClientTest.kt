/*
 * Tests the browser's web client on a page opened with openBrowser, with the WebView and
 * force-dark shadows and androidx.webkit instrumented. The checks cover ad blocking by host, the
 * SSL state kept as pages start, and a remembered answer to an SSL error. Handler records each
 * proceed or cancel call instead of acting on it, so the tests can count the client's answers.
 */
package net.dalsano.tech.torjoni.view

import android.content.DialogInterface
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.live.tech.network.dataSource.local.prefs.AppPreferencesHelper
import java.util.Date
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.ssl.SslState
import net.dalsano.tech.torjoni.ui.fragments.browserUI.ForceDark
import net.dalsano.tech.torjoni.ui.fragments.browserUI.Get
import net.dalsano.tech.torjoni.ui.fragments.browserUI.PageWebView
import net.dalsano.tech.torjoni.ui.fragments.browserUI.openBrowser
import net.dalsano.tech.torjoni.ui.fragments.browserUI.webClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class, ForceDark::class], instrumentedPackages = ["androidx.webkit"])
class TorjoniWebClientTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * A certificate whose validity window is one millisecond long. Only its presence in the errors
     * matters here.
     */
    private val certificate = SslCertificate("CN=bad.example", "CN=Example CA", Date(0), Date(1))

    private class Handler : SslErrorHandler() {
        // Answers are kept in call order, so a repeated cancel shows up as a second entry.
        var answers = mutableListOf<String>()
        override fun proceed() { answers += "proceed" }
        override fun cancel() { answers += "cancel" }
    }

    @Test
    fun adBlockMatchesListedHostsAndTheirSubdomainsOnly() {
        val browser = openBrowser("example.com")
        val web = browser.currentWebView
        // A non-null response from shouldInterceptRequest means the request was blocked.
        fun blocked(url: String) = browser.webClient.shouldInterceptRequest(web, Get(url)) != null

        // With the blocker off by default, the listed host passes.
        assertFalse(blocked("https://doubleclick.net/ad.js"))
        browser.mPreferencesHelper.setDataBool(AppPreferencesHelper.PREF_KEY_AD_BLOCKER, true)
        assertTrue(blocked("https://doubleclick.net/ad.js"))
        // Matching ignores case and covers subdomains at any depth.
        assertTrue(blocked("https://stats.G.DoubleClick.net/pixel"))
        // The listed host must match whole labels: a longer name ending in the same letters, or
        // the listed host followed by another domain, is not blocked.
        assertFalse(blocked("https://notdoubleclick.net/ad.js"))
        assertFalse(blocked("https://doubleclick.net.example.com/ad.js"))
    }

    @Test
    fun sslStateComesFromThePageAndItsError() {
        val browser = openBrowser("example.com")
        val web = browser.currentWebView
        val client = browser.webClient
        client.onPageStarted(web, "http://example.com/", null)
        // A plain http page has no SSL state, and an https page is Valid.
        assertSame(SslState.None, client.sslState)
        client.onPageStarted(web, "https://example.com/", null)
        assertSame(SslState.Valid, client.sslState)

        val error = SslError(SslError.SSL_IDMISMATCH, certificate, "https://bad.example/")
        client.onReceivedSslError(web, Handler(), error)
        // The error sets Invalid holding the very same SslError instance. Its message is the
        // domain-mismatch string for SSL_IDMISMATCH.
        assertSame(error, (client.sslState as SslState.Invalid).sslError)
        val mismatch = RuntimeEnvironment.getApplication().getString(R.string.message_certificate_domain_mismatch)
        assertEquals(mismatch, client.sslError.message)
        // Going on past the error, its page starts with the error kept.
        client.onPageStarted(web, "https://bad.example/", null)
        assertSame(error, (client.sslState as SslState.Invalid).sslError)

        client.onPageStarted(web, "https://example.com/", null)
        assertSame(SslState.Valid, client.sslState)
        // A new https page clears the error, and the message goes back to empty.
        assertEquals("", client.sslError.message)
    }

    @Test
    fun aRememberedSslChoiceIsNotAskedAgain() {
        val browser = openBrowser("example.com")
        val web = browser.currentWebView
        val handler = Handler()
        browser.webClient.onReceivedSslError(web, handler, SslError(SslError.SSL_UNTRUSTED, certificate, "https://bad.example/a"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Ticking don't-ask-again before pressing the negative button must store the choice.
        // idle() lets the click's work finish.
        dialog.findViewById<CheckBox>(R.id.checkBoxDontAskAgain)!!.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("cancel"), handler.answers)

        val shown = ShadowDialog.getShownDialogs().size
        browser.webClient.onReceivedSslError(web, handler, SslError(SslError.SSL_UNTRUSTED, certificate, "https://bad.example/b"))
        assertEquals(listOf("cancel", "cancel"), handler.answers)
        // A second error on another path of the same host is cancelled at once, and the count of
        // shown dialogs stays the same.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
