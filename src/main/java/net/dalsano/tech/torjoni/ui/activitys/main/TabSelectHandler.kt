/*
 * Handles a tab chosen in the tab dialog. It records the index as current in storage and on the
 * activity, reopens the browser with the tab's WebView and its stored bundle, makes that WebView
 * the activity's webView, and dismisses the dialog.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.util.Log
import com.live.tech.network.models.TabModel
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.TabFragment

class TabSelectHandler(private val activity: MainActivity, private val tabDialog: TabFragment) : (TabModel, Int) -> Unit {
    override fun invoke(tab: TabModel, index: Int) {
        Log.e(activity.TAG, "getBundle: ${tab.url}")
        activity.mTabStorage.saveCurrentTab(index)
        activity.currentWebViewPosition = index
        activity.openBrowserWithBundle(tab.webView, activity.mTabStorage.loadWebView(tab))
        activity.webView = tab.webView
        tabDialog.dismiss()
    }
}
