/*
 * On click, shows the SSL dialog for the web view's certificate and its client's SSL state. It
 * does nothing if the view or the certificate is null.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.os.Build
import android.view.View
import android.webkit.WebView

import net.dalsano.tech.torjoni.ssl.showSslDialog
import net.dalsano.tech.torjoni.view.TorjoniWebClient

internal class SslInfoClickHandler(private val webview: WebView?, private val fragment: BrowserFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        webview?.certificate?.let {
            // WebView.getWebViewClient() is only available from API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This cast throws ClassCastException unless the web view's client is a
                // TorjoniWebClient.
                fragment.requireContext().showSslDialog(it, (webview.webViewClient as TorjoniWebClient).sslState)
            }
        }
    }
}
