package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.tech.network.dataSource.local.db.TorjoniDB
import com.live.tech.network.di.NetworkModule
import com.live.tech.network.repositorys.history.HistoryRepositoryImp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.view.TorjoniChromeClient
import net.dalsano.tech.torjoni.view.TorjoniWebClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSystemClock

/** Starts the launcher activity and searches [text] from the home screen's box. */
fun openBrowser(text: String): BrowserFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<EditText>(R.id.et_search)!!.setText(text)
    activity.findViewById<View>(R.id.btn_search)!!.performClick()
    idle()
    return activity.browser()
}

fun MainActivity.browser(): BrowserFragment =
    navHostFragment.childFragmentManager.fragments.filterIsInstance<BrowserFragment>().last()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
    val db = NetworkModule.providerComicsDB(RuntimeEnvironment.getApplication())
    try {
        return runBlocking { read(db) }
    } finally {
        db.close()
    }
}

fun history(url: String) = appDb { HistoryRepositoryImp(it.historyDao()).checkHistory(url) }

/** Opens the More sheet and taps its row titled [title]. */
fun MainActivity.more(title: Int) {
    findViewById<View>(R.id.navigation_more)!!.performClick()
    val list = findViewById<RecyclerView>(R.id.rvBottomList)!!
    val text = getString(title)
    fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    idleUntil { row() != null }
    checkNotNull(row()) { "The More sheet has no row \"$text\"" }.performClick()
    idle()
    // A row takes one tap a second.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
}

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
