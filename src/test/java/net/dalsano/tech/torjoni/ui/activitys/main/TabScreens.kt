package net.dalsano.tech.torjoni.ui.activitys.main

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.TabFragment
import net.dalsano.tech.torjoni.ui.fragments.browserUI.PageWebView
import net.dalsano.tech.torjoni.ui.fragments.browserUI.browser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow

/** Starts the launcher activity as the launcher does. */
fun startApp(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup()

/** The number on the bottom bar's tab button. */
val MainActivity.badge get() = textCount.text.toString()

/** Searches [text] from the home screen's box, which opens it in a new tab. */
fun MainActivity.openFromHome(text: String) {
    findViewById<EditText>(R.id.et_search)!!.setText(text)
    findViewById<View>(R.id.btn_search)!!.performClick()
    idle()
}

/** The bottom bar's home button: closes the browser. */
fun MainActivity.goHome() {
    findViewById<View>(R.id.home_btn_layout)!!.performClick()
    idle()
}

fun MainActivity.isBrowserShown() = navHostFragment.navController.currentDestination?.id == R.id.browserFragment

/** Waits for the browser and gives the url it was opened on. */
fun MainActivity.openedUrl(): String? {
    idleUntil { isBrowserShown() }
    return navHostFragment.navController.currentBackStackEntry!!.arguments!!.getString("url")
}

/** The WebView the browser shows: the last one put in its frame. */
fun MainActivity.shownWebView(): WebView {
    val frame = browser().requireView().findViewById<FrameLayout>(R.id.webviews)!!
    return frame.getChildAt(frame.childCount - 1) as WebView
}

/**
 * What the shown WebView does when it shows [url] (Robolectric's loads nothing): enters it in its
 * history and calls its clients as the page starts, gets its title, loads and finishes; the tab's
 * thumbnail is then taken. Needs the browser tests' WebView shadows (see [PageWebView]).
 */
fun MainActivity.visit(url: String, title: String = "Page") {
    val web = shownWebView()
    val tab = tabs[currentWebViewPosition]
    val thumbnail = tab.bitmap
    shadowOf(web).pushEntryToHistory(url)
    Shadow.extract<PageWebView>(web).pageTitle = title
    shadowOf(web).webViewClient.onPageStarted(web, url, null)
    shadowOf(web).webChromeClient.onReceivedTitle(web, title)
    shadowOf(web).webChromeClient.onProgressChanged(web, 100)
    shadowOf(web).webViewClient.onPageFinished(web, url)
    idleUntil { tab.bitmap !== thumbnail }
}

/** Taps the bottom bar's tab button and waits for the tab switcher. */
fun MainActivity.openSwitcher(): TabFragment {
    findViewById<View>(R.id.count_web)!!.performClick()
    idleUntil { supportFragmentManager.findFragmentByTag("TabFragment") != null }
    idle()
    return supportFragmentManager.findFragmentByTag("TabFragment") as TabFragment
}

val TabFragment.rows: RecyclerView get() = requireView().findViewById(R.id.rvList)!!

fun TabFragment.row(index: Int): View = rows.findViewHolderForAdapterPosition(index)!!.itemView

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
