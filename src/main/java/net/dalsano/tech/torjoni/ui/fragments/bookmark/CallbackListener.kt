package net.dalsano.tech.torjoni.ui.fragments.bookmark

import android.webkit.WebView

/**
 * Implemented by whoever receives a String result; callers decide its content.
 */
interface CallbackListener {
    /**
     * Receives a single string; the interface fixes no format or calling thread.
     */
    fun onDataReceived(data: String)

    /** Hands over the browser's current WebView; only the activity hosting the browser uses it. */
    fun initWebView(webView: WebView) {}
}
