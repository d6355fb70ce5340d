package net.dalsano.tech.torjoni.view

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.LayoutInflater
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.live.tech.network.dataSource.local.prefs.AppPreferencesHelper
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import com.live.tech.network.models.TabModel
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.log.Logger
import net.dalsano.tech.torjoni.ssl.SslState
import net.dalsano.tech.torjoni.ssl.SslWarningPreferences

/**
 * The WebViewClient of a tab: reports the page's URL to the uiController, keeps the page's SSL
 * state, asks before going on past an SSL error, sends the request headers, and blocks requests to
 * the ad hosts of adList (one host a line) while ad blocking is on.
 */
class TorjoniWebClient(
    private val activity: Activity,
    private val uiController: UIController,
    private val preferencesHelper: PreferencesHelper,
    private val sslWarningPreferences: SslWarningPreferences,
    private val logger: Logger,
    private val requestHeaders: Map<String, String>,
    private val tabModel: TabModel?,
    private val adBlockPreferences: PreferencesHelper,
    adList: String,
) : WebViewClient() {

    /** The SSL state of the page shown now. */
    var sslState: SslState = SslState.None
        private set

    /** What is wrong with the page's certificate, in words; the message is empty while nothing is. */
    var sslError = CertificateException("")
        private set

    private val adHosts: Set<String> = adList.lineSequence()
        .map { it.trim().lowercase() }
        .filter { it.isNotEmpty() && !it.startsWith("#") }
        .toHashSet()

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        val error = (sslState as? SslState.Invalid)?.sslError
        sslState = when {
            !URLUtil.isHttpsUrl(url) -> SslState.None
            // The user went on past this page's SSL error, which may come before the page starts.
            error != null && error.url == url -> sslState
            else -> SslState.Valid
        }
        if (sslState !is SslState.Invalid) sslError = CertificateException("")
        uiController.updateUrl(url, true)
    }

    override fun onPageFinished(view: WebView, url: String) {
        tabModel?.title = view.title ?: ""
        uiController.updateUrl(url, false)
    }

    /**
     * A link the page opens is loaded again with loadUrl, because that is the only way to send the
     * headers; redirects, non-GET requests, other frames and non-web schemes go on as they are.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val isRedirect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect
        if (!request.isForMainFrame || isRedirect || request.method != "GET" || !URLUtil.isNetworkUrl(url)) {
            return false
        }
        val headers = currentHeaders()
        if (headers.isEmpty()) return false
        view.loadUrl(url, headers)
        return true
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (adBlockPreferences.getDataBool(AppPreferencesHelper.PREF_KEY_AD_BLOCKER) && isAdHost(request.url.host)) {
            logger.log(TAG, "Blocked ad request: ${request.url}")
            return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        sslState = SslState.Invalid(error)
        val problems = problemsOf(error)
        sslError = CertificateException(problems.joinToString("\n"))
        logger.log(TAG, "SSL error on ${error.url}: ${sslError.message}")

        when (sslWarningPreferences.recallBehaviorForDomain(error.url)) {
            SslWarningPreferences.Behavior.PROCEED -> handler.proceed()
            SslWarningPreferences.Behavior.CANCEL -> handler.cancel()
            null -> showSslWarning(error.url, handler, problems)
        }
    }

    private fun showSslWarning(url: String, handler: SslErrorHandler, problems: List<String>) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_ssl_warning, null, false)
        val dontAskAgain = view.findViewById<CheckBox>(R.id.checkBoxDontAskAgain)!!

        fun answer(behavior: SslWarningPreferences.Behavior) {
            if (dontAskAgain.isChecked) sslWarningPreferences.rememberBehaviorForDomain(url, behavior)
            if (behavior == SslWarningPreferences.Behavior.PROCEED) handler.proceed() else handler.cancel()
        }

        val message = activity.getString(R.string.message_insecure_connection) +
            problems.joinToString("") { "\n- $it" }
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_warning)
            .setMessage(message)
            .setView(view)
            .setPositiveButton(R.string.yes) { _, _ -> answer(SslWarningPreferences.Behavior.PROCEED) }
            .setNegativeButton(R.string.no) { _, _ -> answer(SslWarningPreferences.Behavior.CANCEL) }
            // Leaving the dialog without an answer does not go on, and remembers nothing.
            .setOnCancelListener { handler.cancel() }
            .show()
    }

    private fun problemsOf(error: SslError): List<String> = listOf(
        SslError.SSL_DATE_INVALID to R.string.message_certificate_date_invalid,
        SslError.SSL_EXPIRED to R.string.message_certificate_expired,
        SslError.SSL_IDMISMATCH to R.string.message_certificate_domain_mismatch,
        SslError.SSL_NOTYETVALID to R.string.message_certificate_not_yet_valid,
        SslError.SSL_UNTRUSTED to R.string.message_certificate_untrusted,
        SslError.SSL_INVALID to R.string.message_certificate_invalid,
    ).filter { (code, _) -> error.hasError(code) }.map { (_, text) -> activity.getString(text) }

    /** The headers given, with Save-Data following the data saving setting as it is now. */
    private fun currentHeaders(): Map<String, String> {
        val headers = requestHeaders.toMutableMap()
        if (preferencesHelper.getDataSavingsMode()) headers[HEADER_SAVEDATA] = "on" else headers.remove(HEADER_SAVEDATA)
        return headers
    }

    /** A listed host matches itself and every host under it: ads.example.com matches x.ads.example.com. */
    private fun isAdHost(host: String?): Boolean {
        var candidate = host?.lowercase() ?: return false
        while (true) {
            if (candidate in adHosts) return true
            val dot = candidate.indexOf('.')
            if (dot < 0) return false
            candidate = candidate.substring(dot + 1)
        }
    }

    companion object {
        private const val TAG = "TorjoniWebClient"
        private const val HEADER_SAVEDATA = "Save-Data"
    }
}
