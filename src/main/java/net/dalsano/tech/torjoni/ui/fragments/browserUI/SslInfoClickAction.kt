package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.view.View
import android.webkit.WebView

import net.dalsano.tech.torjoni.ssl.showSslDialog

/**
 * Action shows alert-dialog with certificate information.
 * @property webBrowser WebView whose certificate is shown.
 */
internal class SslInfoClickAction(private val webBrowser: WebView, private val fragment: BrowserFragment) : (View) -> Unit {

    /**
     * Method executes SSL certificate information dialog.
     * @param view View of the button which was clicked.
     */
    override operator fun invoke(view: View) {
        // Nothing opens when the page has no certificate, for example a non-HTTPS page, so the
        // click does nothing then.
        webBrowser.certificate?.let {
            fragment.requireContext().showSslDialog(it, fragment.mTorjoniWebClient.sslState)
        }
    }
}
