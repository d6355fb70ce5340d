package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.net.http.SslCertificate
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import java.io.File
import java.util.WeakHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView with what a loaded page gives the real one: its title and certificate, an
 * MHTML archive of it, a print adapter.
 */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    var pageTitle: String? = null
    var pageCertificate: SslCertificate? = null

    @Implementation
    override fun getTitle(): String? = pageTitle

    @Implementation
    protected fun getCertificate(): SslCertificate? = pageCertificate

    @Implementation
    protected fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>?) {
        val file = File(basename)
        if (file.parentFile?.isDirectory != true) return callback?.onReceiveValue(null) ?: Unit
        file.writeText("From: <Saved by the WebView>\nSnapshot-Content-Location: $url\n")
        callback?.onReceiveValue(basename)
    }

    @Implementation
    protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter =
        object : PrintDocumentAdapter() {
            override fun onLayout(
                old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?,
                callback: LayoutResultCallback?, extras: Bundle?
            ) = Unit

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor?,
                signal: CancellationSignal?, callback: WriteResultCallback?
            ) = Unit
        }
}

/**
 * Force dark as a WebView APK with that feature gives it (Robolectric has no WebView APK, so
 * androidx.webkit finds the feature missing): the mode is kept per WebSettings.
 */
@Implements(className = "androidx.webkit.WebSettingsCompat", isInAndroidSdk = false)
class ForceDark {
    companion object {
        private val modes = WeakHashMap<WebSettings, Int>()

        @JvmStatic
        @Implementation
        fun setForceDark(settings: WebSettings, mode: Int) {
            modes[settings] = mode
        }

        @JvmStatic
        @Implementation
        fun getForceDark(settings: WebSettings): Int = modes[settings] ?: WebSettingsCompat.FORCE_DARK_AUTO
    }
}

/** The system's print service: keeps the name of each job it is given. */
@Implements(PrintManager::class)
class PrintService {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs += printJobName
        return null
    }

    companion object {
        val jobs = mutableListOf<String>()
    }
}
