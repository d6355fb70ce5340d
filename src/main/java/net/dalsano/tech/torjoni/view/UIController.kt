package net.dalsano.tech.torjoni.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The screen that shows a tab's pages. TorjoniWebClient and TorjoniChromeClient report what the
 * page does through it.
 */
interface UIController {

    /** The page's favicon arrived. */
    fun onReceivedIcon(view: WebView, icon: Bitmap)

    /** The page's URL, while loading and once loaded. */
    fun updateUrl(url: String?, isLoading: Boolean)

    /** Loading progress, 0 to 100. */
    fun updateProgress(progress: Int)

    /**
     * The page opens a new window: resultMsg's WebViewTransport is to get the new WebView before
     * the message is sent.
     */
    fun onCreateWindow(resultMsg: Message)

    /** A page was visited, with its title. */
    fun updateHistory(title: String?, url: String)

    /** A video asks to be shown full screen; callback ends it. */
    fun onShowCustomView(
        view: View,
        callback: WebChromeClient.CustomViewCallback,
        requestedOrientation: Int
    )

    fun onHideCustomView()

    /** Picks one file for a page's upload field (the form used before Android 5). */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>)

    /** Picks files for a page's upload field; the callback gets them, or null when cancelled. */
    fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
}
