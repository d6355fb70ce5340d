package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.net.Uri
import android.webkit.WebResourceRequest
import com.live.tech.network.dataSource.local.db.TorjoniDB
import com.live.tech.network.repositorys.history.HistoryRepositoryImp
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.openFromHome
import net.dalsano.tech.torjoni.ui.activitys.main.startApp
import net.dalsano.tech.torjoni.ui.fragments.appDb
import net.dalsano.tech.torjoni.view.TorjoniChromeClient
import net.dalsano.tech.torjoni.view.TorjoniWebClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/** Starts the launcher activity and searches [text] from the home screen's box. */
fun openBrowser(text: String): BrowserFragment = startApp().get().apply { openFromHome(text) }.browser()

fun MainActivity.browser(): BrowserFragment =
    navHostFragment.childFragmentManager.fragments.filterIsInstance<BrowserFragment>().last()

val BrowserFragment.webClient get() = shadowOf(currentWebView).webViewClient as TorjoniWebClient
val BrowserFragment.chromeClient get() = shadowOf(currentWebView).webChromeClient as TorjoniChromeClient

/**
 * What the WebView does when it shows [url] (Robolectric's loads nothing): enters it in its
 * history and calls its clients as the page starts, gets its title and finishes.
 */
fun BrowserFragment.visit(url: String, title: String = "Page") {
    val web = currentWebView
    shadowOf(web).pushEntryToHistory(url)
    Shadow.extract<PageWebView>(web).pageTitle = title
    webClient.onPageStarted(web, url, null)
    chromeClient.onProgressChanged(web, 40)
    chromeClient.onReceivedTitle(web, title)
    chromeClient.onProgressChanged(web, 100)
    webClient.onPageFinished(web, url)
    idle()
}

/** A GET of [url] for the main frame, as the WebView hands its clients. */
class Get(private val url: String) : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

/** Reads the app's database file beside the app's own connection. */
fun <T> appDb(read: suspend (TorjoniDB) -> T): T {
    val db = appDb()
    try {
        return runBlocking { read(db) }
    } finally {
        db.close()
    }
}

fun history(url: String) = appDb { HistoryRepositoryImp(it.historyDao()).checkHistory(url) }
