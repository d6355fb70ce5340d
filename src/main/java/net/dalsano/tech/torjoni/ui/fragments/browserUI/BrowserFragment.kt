/*
 * Hosts one browser tab: it builds or reattaches a WebView inside the binding's webviews
 * container, wires the address bar (autocomplete, Enter, reload, copy, bookmark) and implements
 * the UIController callbacks that the web and chrome clients call during page loads, new-window
 * requests, fullscreen video and file picking. onCreateView copies the navigation arguments into
 * fields and then calls setView, which reuses the tab's WebView, restores one from a saved Bundle,
 * or creates one and loads urlStr. Typed text passes through loadUrl, which turns it into a URL or
 * a search URL. currentTab, currentWebView, urlStr, isIncognito and requestHeaders are shared by
 * most methods, and binding must be inflated before any of them touches the UI.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import acr.browser.lightning.extensions.removeFromParent
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.VideoView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.collection.ArrayMap
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import com.live.tech.network.models.TabModel
import com.tbuonomo.viewpagerdotsindicator.setBackgroundCompat
import dagger.hilt.android.AndroidEntryPoint
import ir.siaray.downloadmanagerplus.classes.Downloader
import ir.siaray.downloadmanagerplus.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.Capabilities
import net.dalsano.tech.torjoni.constants.isSupported
import net.dalsano.tech.torjoni.databinding.FragmentBrowserBinding
import net.dalsano.tech.torjoni.downloader.DownloadUtils
import net.dalsano.tech.torjoni.downloader.DownloadViewModel
import net.dalsano.tech.torjoni.downloader.FileItem
import net.dalsano.tech.torjoni.extentions.copyToClipboard
import net.dalsano.tech.torjoni.favicon.FaviconModel
import net.dalsano.tech.torjoni.log.Logger
import net.dalsano.tech.torjoni.ssl.SslWarningPreferences
import net.dalsano.tech.torjoni.ssl.createSslDrawableForState
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.bookmark.adapter.OnSearchCommitListener
import net.dalsano.tech.torjoni.ui.fragments.bookmark.adapter.SearchAutocompleteAdapter
import net.dalsano.tech.torjoni.utils.AppUtils
import net.dalsano.tech.torjoni.utils.hideKeyboard
import net.dalsano.tech.torjoni.utils.initCreateWebView
import net.dalsano.tech.torjoni.utils.setGone
import net.dalsano.tech.torjoni.utils.setSafeOnClickListener
import net.dalsano.tech.torjoni.utils.setVisible
import net.dalsano.tech.torjoni.utils.toast
import net.dalsano.tech.torjoni.view.TorjoniChromeClient
import net.dalsano.tech.torjoni.view.TorjoniWebClient
import net.dalsano.tech.torjoni.view.UIController
import net.dalsano.tech.torjoni.view.webrtc.WebRtcPermissionsModel

@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment(), UIController {
    private lateinit var binding: FragmentBrowserBinding
    /**
     * The tab model this fragment keeps in sync. setView creates an empty one when none was
     * passed, and updateUrl, updateProgress and onReceivedIcon write the URL, title, WebView,
     * saved state, SSL icon and favicon into it.
     */
    internal var currentTab: TabModel? = null
    /**
     * Saved WebView state taken from the arguments or from setWebview. When it is non-null,
     * setView restores the page from it instead of loading urlStr.
     */
    private var bundleWeb: Bundle? = null
    private var isIncognito = false
    /**
     * Assigned by setView, setWebview, newTab and onCreateWindow. The click and key listeners read
     * it, so they only work after one of those has run.
     */
    internal lateinit var currentWebView: WebView
    /**
     * Replaced on each createWebView call, so the SSL dialogs and updateProgress read sslState and
     * sslError from the client that was created most recently.
     */
    lateinit var mTorjoniWebClient: TorjoniWebClient
    /**
     * A template whose %s is replaced by URLUtil.composeSearchUrl in loadUrl. loadUrl overwrites
     * it whenever the search-engine preference names a known engine.
     */
    var searchUrl = "https://www.google.com/search?q=%s"
    /**
     * A system property of this name, if set, replaces the default suggestion endpoint. The value
     * is handed to SearchAutocompleteAdapter in setView.
     */
    val searchCompleteUrl = System.getProperty("torjoni.suggest.url", "https://www.google.com/complete/search?client=firefox&q=%s")

    private val TAG = "BrowserFragment"
    /**
     * The request code that startDownload passes to hasOrRequestPermission for the storage
     * permission.
     */
    val PERMISSION_REQUEST_DOWNLOAD = 3

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    @Inject
    internal lateinit var faviconModel: FaviconModel

    @Inject
    internal lateinit var mWebRtcPermissionsModel: WebRtcPermissionsModel

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var sslWarningPreferences: SslWarningPreferences

    /**
     * Stored in the what field of the progress Message that downloadFile's polling loop builds.
     */
    private val UPDATE_DOWNLOAD_PROGRESS = 1
    /**
     * Holds the activity's orientation from just before fullscreen video starts; onHideCustomView
     * puts it back.
     */
    private var originalOrientation = 0
    private var playerOpen = false
    private var videoView: VideoView? = null
    /**
     * A single worker thread, so the polling loops of several downloadFile calls run one after
     * another rather than side by side.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)
    internal val viewModel: BrowserViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    private var fullscreenContainerView: FrameLayout? = null
    private val arg: BrowserFragmentArgs by navArgs()
    private var urlStr: String = ""
    /**
     * Single-element holders. A non-null first slot means a custom view is showing:
     * onShowCustomView then refuses a second one, and onHideCustomView clears both slots.
     */
    private val fullScreenView = arrayOfNulls<View>(1)
    private val fullScreenCallback = arrayOfNulls<WebChromeClient.CustomViewCallback>(1)
    /**
     * Extra headers sent with every loadUrl and also passed to each TorjoniWebClient.
     * createWebView adds or removes Save-Data in it according to the data-saving preference.
     */
    internal val requestHeaders = ArrayMap<String, String>()
    /**
     * The page's pending file-chooser callback, set by showFileChooser and consumed exactly once
     * by fileChooser's result handler.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires. parseResult returns null when the picker
     * is cancelled, so the page receives null in that case.
     */
    private val fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout, copies the arguments into fields and then runs setView. That order is
     * needed because setView reads urlStr, bundleWeb, isIncognito and currentTab.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false)
        if (arguments != null) {
            urlStr = arg.url
            bundleWeb = arguments?.getBundle("bundle_web")
            isIncognito = arguments?.getBoolean("isIncognito", false) ?: false
            // When web_data is absent, the cast yields null, and setView then creates a fresh
            // TabModel.
            currentTab = arguments?.getSerializable("web_data") as TabModel?
            binding.etUrlAddress.setText(urlStr)
        }
        setView()
        return binding.root
    }


    /**
     * Attaches the given WebView to this fragment, or creates one from the bundle when none is
     * given. It also applies the incognito or normal styling and points the SSL button at that
     * WebView. The tab's url, bundle and incognito flag are copied into the fragment's fields
     * first, because createWebView and later callbacks read those fields.
     */
    fun setWebview(webview: WebView? = null, bundle: Bundle?, tabModel: TabModel) {
        this.currentTab = tabModel
        bundleWeb = bundle
        this.currentTab?.bundle = bundle
        urlStr = tabModel.url
        isIncognito = tabModel.isIncognito

        if (!isIncognito) {
            normalMode()
            binding.imgSsl.setSafeOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.sslWarning_Title) + "\n" + mTorjoniWebClient.sslError.message)
                    .setPositiveButton("Ok") { _, _ -> }
                    .setNegativeButton("View Certificates") { _, _ ->
                        SslInfoClickHandler(webview, this)(binding.imgSsl)
                    }.show()
            }

            // WebView.getWebViewClient exists only from API 26, so on older devices a reused
            // WebView keeps whatever SSL icon is already shown. The cast assumes the reused
            // WebView's client is a TorjoniWebClient.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (webview?.webViewClient != null) {
                    currentTab?.sslImage = requireContext().createSslDrawableForState(
                        (webview.webViewClient as TorjoniWebClient).sslState
                    )
                    binding.imgSsl.setImageDrawable(currentTab?.sslImage)
                }
            }


        } else {
            incognitoMode()
        }


        if (webview != null) {
            // A View can have only one parent, and addView below would throw if the reused WebView
            // were still attached to an older container.
            if (webview.parent != null) {
                webview.removeFromParent()
                webview.removeAllViews()
            }

            currentWebView = webview
            currentWebView.requestFocus()
            // Shows the reused WebView's own current URL, which can differ from tabModel.url if
            // the page navigated since the tab was saved.
            binding.etUrlAddress.setText(currentWebView.url)
            binding.webviews.addView(currentWebView)
        } else {
            if (bundle != null) {
                currentWebView = createWebView(bundle)
                currentWebView.requestFocus()
                if (activity is MainActivity && bundleWeb == null) (activity as MainActivity).addTab(
                    currentTab!!
                )

                newTabCommon(currentWebView)
            } else {
                // With no bundle, bundleWeb was just set to null, so a MainActivity host always
                // gets this new tab registered.
                currentWebView = createWebView(null)
                currentWebView.requestFocus()
                if (activity is MainActivity && bundleWeb == null) (activity as MainActivity).addTab(
                    currentTab!!
                )
                newTabCommon(currentWebView)
            }

        }
    }

    /**
     * Picks the tab's WebView from three sources, in order: the WebView the tab already holds, the
     * saved Bundle, or a fresh WebView that loads urlStr. Only the fresh path calls loadUrl,
     * because the other two paths rely on the page state they already carry. Afterwards it wires
     * the address bar, its buttons and the bookmark observer.
     */
    fun setView() {
        // Guarantees a tab object, so the !! dereferences below and in setWebview cannot hit null.
        if (currentTab == null) currentTab = TabModel()
        if (isIncognito) {
            currentTab?.isIncognito = true
            incognitoMode()
        }

        // This path goes through setWebview, which also applies the normal or incognito styling
        // that the two branches below do not apply.
        if (currentTab != null && currentTab?.webView != null) {
            setWebview(currentTab!!.webView, currentTab!!.bundle, currentTab!!)
        } else if (bundleWeb != null) {
            currentTab?.bundle = bundleWeb
            currentWebView = createWebView(bundleWeb)
            if (activity is MainActivity && bundleWeb == null) (activity as MainActivity).addTab(
                currentTab!!
            )
            newTabCommon(currentWebView)
        } else {
            // Gives the tab an empty Bundle so that updateProgress has somewhere to save WebView
            // state with saveState.
            currentTab?.bundle = Bundle()
            currentWebView = createWebView(null)
            if (activity is MainActivity && bundleWeb == null) (activity as MainActivity).addTab(
                currentTab!!
            )
            newTabCommon(currentWebView)
            // An empty urlStr is turned into the fixed landing page by loadUrl.
            loadUrl(urlStr, currentWebView)
        }

        binding.btnReload.setOnClickListener { view: View ->
            currentWebView.reload()
            view.hideKeyboard()
        }

        binding.btnCopy.setOnClickListener {
            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)!!.copyToClipboard(
                binding.etUrlAddress.text.toString()
            )
            toast(context, getString(R.string.copy_url))
        }


        binding.etUrlAddress.isSelected = false
        // Intent.getIntent parses urlStr as an intent URI. getUrlFromIntent returns an empty
        // string when none of its three actions match, and an empty result puts a fixed host name
        // in the bar.
        val query = getUrlFromIntent(Intent.getIntent(urlStr))

        binding.etUrlAddress.setText(if (query!!.isEmpty()) "www.google.com" else query)
        val display = Point()
        requireActivity().windowManager.defaultDisplay.getSize(display)
        // Makes the suggestion dropdown as wide as the display, and places it 40 px below the
        // toolbar's current height.
        binding.etUrlAddress.dropDownWidth = display.x
        binding.etUrlAddress.dropDownVerticalOffset = binding.toolbarBrowser2.height + 40
        binding.etUrlAddress.setAdapter(
            SearchAutocompleteAdapter(requireContext(), searchCompleteUrl,
                object : OnSearchCommitListener {
                    // Copies a suggestion into the bar and moves the cursor to its end without
                    // loading it; loading waits for an item click or Enter.
                    override fun onSearchCommit(text: String?) {
                        binding.etUrlAddress.setText(text)
                        binding.etUrlAddress.setSelection(text!!.length)
                    }
                })
        )


        // Picking a suggestion loads whatever text is now in the bar.
        binding.etUrlAddress.setOnItemClickListener { _, _, _, _ ->
            currentWebView.requestFocus()
            loadUrl(binding.etUrlAddress.text.toString(), currentWebView)
        }

        // Consumes only the key-down of Enter, which loads the bar's text and hides the keyboard.
        // Every other key returns false, so normal editing keeps working.
        binding.etUrlAddress.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                currentWebView.requestFocus()
                loadUrl(binding.etUrlAddress.text.toString(), currentWebView)
                binding.root.hideKeyboard()
                true
            } else {
                false
            }
        }

        // Receives the results of viewModel.checkBookmark, which updateUrl calls on each
        // navigation. render then sets the bookmark star.
        viewModel.uiState().observe(viewLifecycleOwner) { uiState ->
            uiState?.let { render(it) }
        }
    }


    /**
     * Dark styling for private tabs: a black toolbar, black button backgrounds and an incognito
     * icon where the SSL indicator normally sits. normalMode undoes the colours, while the SSL
     * icon is set back later by setWebview or updateProgress.
     */
    private fun incognitoMode() {
        if (requireActivity() is MainActivity) (requireActivity() as MainActivity).changeStatusBarColor(
            true
        )
        binding.imgSsl.setImageDrawable(requireContext().getDrawable(R.drawable.incognito_mode))
        binding.toolbarBrowser2.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black)))

        binding.btnReload.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding.btnReload.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black)))

        binding.btnCopy.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding.btnCopy.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black)))

        binding.btnBookmark.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white),
            PorterDuff.Mode.MULTIPLY
        )
        binding.btnBookmark.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black)))

    }


    /**
     * Light styling: a light toolbar, black-tinted buttons and ripple backgrounds. It does not
     * touch imgSsl, whose drawable comes from the SSL state.
     */
    private fun normalMode() {
        if (requireActivity() is MainActivity) (requireActivity() as MainActivity).changeStatusBarColor(
            false
        )
        binding.toolbarBrowser2.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white_two)))
        binding.btnReload.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        binding.btnReload.setBackgroundCompat(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ripple_button_effect_three,
                null
            )
        )

        binding.btnCopy.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        binding.btnCopy.setBackgroundCompat(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ripple_button_effect_three,
                null
            )
        )

        binding.btnBookmark.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        binding.btnBookmark.setBackgroundCompat(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ripple_button_effect_three,
                null
            )
        )
    }

    /**
     * Makes the WebView fill the FrameLayout container and adds it on top of any WebViews already
     * there. The WebView must not have a parent yet, or addView throws.
     */
    private fun newTabCommon(webview: WebView) {

        webview.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        binding.webviews.addView(webview)

    }

    /**
     * Only Success changes the UI. The unchecked cast relies on the bookmark check always posting
     * a Boolean payload.
     */
    private fun render(uiState: NetworkState) {
        when (uiState) {
            is NetworkState.Error -> {
            }

            is NetworkState.Loading -> {
            }

            is NetworkState.Success<*> -> {
                onSuccess(uiState as NetworkState.Success<Boolean>)
            }

        }
    }

    /**
     * Builds a WebView for currentTab with the preference-driven settings, a new TorjoniWebClient,
     * a chrome client and listeners for long press and downloads. The caller must attach it with
     * newTabCommon or addView. It reads isIncognito and currentTab, so callers set those before
     * calling it.
     */
    private fun createWebView(bundle: Bundle?): WebView {
        val webview = WebView(requireContext()).apply {
            initCreateWebView(bundle = bundle, isIncognito = isIncognito)

            // A stored font size of 0 means the preference is unset, so 12 is used; a stored 16
            // gives 16.
            settings.setDefaultFontSize(if (mPreferencesHelper.getDataInt("PREF_KEY_FONT_SIZE") == 0) 12 else mPreferencesHelper.getDataInt(
                "PREF_KEY_FONT_SIZE"
            ))
            settings.javaScriptEnabled = true
            settings.userAgentString =
                "Torjoni Browser; Mozilla/5.0 (Linux; Android 13; IN2015) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Mobile Safari/537.36;]"
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true


            // requestHeaders is one map for the whole fragment, so toggling Save-Data here changes
            // the headers of later loads in every WebView this fragment created.
            if (mPreferencesHelper.getDataSavingsMode()) requestHeaders[HEADER_SAVEDATA] =
                "on" else requestHeaders.remove(HEADER_SAVEDATA)
            if (isIncognito) {
                isPrivateBrowsingEnabled
                // CookieManager is a process-wide singleton, so accepting or refusing cookies here
                // applies to all WebViews in the app until the next createWebView call sets it
                // again.
                val cookieManager = CookieManager.getInstance()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) CookieSyncManager.createInstance(
                    requireContext()
                )
                if (Capabilities.FULL_INCOGNITO.isSupported) {
                    cookieManager.setAcceptCookie(!isIncognito)
                } else {
                    cookieManager.setAcceptCookie(!isIncognito)
                }
            } else CookieManager.getInstance().setAcceptCookie(true)

            settings.allowFileAccess = true
            settings.allowContentAccess = true
            // File pages keep file access, but scripts in file: URLs cannot read other file: URLs
            // or any other origin.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Compatibility mode lets HTTPS pages load some HTTP subresources, such as images,
            // while blocking others.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // The client receives the same requestHeaders map, the current tab as it is at this moment
        // and the raw ad-server list text from readAdList.
        mTorjoniWebClient = TorjoniWebClient(
            requireActivity(),
            this,
            mPreferencesHelper,
            sslWarningPreferences,
            logger,
            requestHeaders,
            currentTab,
            mPreferencesHelper,
            readAdList()
        )

        webview.webViewClient = mTorjoniWebClient



        // These buttons are rebound to each newly created WebView, so the SSL dialog and the
        // bookmark toggle act on the most recently created one.
        with(binding) {
            if (!isIncognito) {
                imgSsl.setSafeOnClickListener {
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.sslWarning_Title) + "\n" + mTorjoniWebClient.sslError.message)
                        .setPositiveButton("Ok") { _, _ -> }
                        .setNegativeButton("View Certificates") { _, _ ->
                            SslInfoClickAction(webview, this@BrowserFragment)(imgSsl)
                        }.show()
                }
            }
            btnBookmark.setSafeOnClickListener(BookmarkCheckClickAction(webview, this@BrowserFragment))
        }


        val hostActivity = activity
        // Without a host activity the WebView gets no chrome client, so none of the
        // TorjoniChromeClient callbacks reach this fragment.
        val videoChromeClient = if (hostActivity != null) {
            Log.e("== web permission::: ", "=======")
            TorjoniChromeClient(
                requireActivity(),
                mPreferencesHelper,
                faviconModel,
                mWebRtcPermissionsModel,
                this@BrowserFragment
            )
        } else {
            null
        }

        webview.webChromeClient = videoChromeClient

        // Turns a long-press hit into a link URL and/or an image source, and then shows the
        // context menu.
        webview.setOnLongClickListener { v: View ->
            val result = (v as WebView).hitTestResult
            var url: String? = null
            var src: String? = null

            when (result.type) {
                // For image links, e-mail and unknown hits, the platform fills the message's data
                // bundle with url and src keys. Empty strings become null so that
                // showLongPressMenu can tell which of the two exists.
                WebView.HitTestResult.EMAIL_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE, WebView.HitTestResult.UNKNOWN_TYPE -> {
                    val handler = Handler()
                    val message = handler.obtainMessage()
                    v.requestFocusNodeHref(message)
                    url = message.data.getString("url")
                    url = if ("" == url) null else url

                    src = message.data.getString("src")
                    src = if ("" == src) null else src
                }

                WebView.HitTestResult.SRC_ANCHOR_TYPE -> {
                    url = result.extra
                }

                WebView.HitTestResult.IMAGE_TYPE -> {
                    src = result.extra
                }
            }

            // showLongPressMenu throws when both values are null, for example on text or an input
            // field, and the catch swallows it. Returning true consumes the long press either way.
            try {
                showLongPressMenu(url, src)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            true
        }

        // Asks before downloading. The name is whatever follows the URL's last slash, query string
        // included. The size is contentLength in bytes divided by 1024 twice: 5,242,880 shows as
        // 5.00 MB, and an unknown length of -1 shows as -0.00.
        webview.setDownloadListener { url: String?, _: String?, _: String?, _: String?, contentLength: Long ->

            val filename = File(url ?: "").name
            val description = String.format(
                "Filename: %s\nSize: %.2f MB\nURL: %s",
                filename, contentLength / 1024.0 / 1024.0, url
            )


            AlertDialog.Builder(requireContext()).setTitle(getString(R.string.download))
                .setMessage(description)
                .setPositiveButton(getString(R.string.download)) { _, _ ->
                    if (url != null) {
                        try {
                            // The download starts only when DownloadUtils reports storage
                            // permission; otherwise the tap does nothing further.
                            if (DownloadUtils.isStoragePermissionGranted(requireActivity())) {
                                startDownloadV2(url)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }.setNeutralButton(getString(R.string.open)) { _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        AlertDialog.Builder(requireContext()).setTitle(getString(R.string.open))
                            .setMessage(getString(R.string.cannot_download_des))
                            .setPositiveButton(getString(R.string.okay)) { _, _ -> }.show()
                    }

                }.setNegativeButton(getString(R.string.action_cancel)) { _, _ -> }.show()
        }


        webview.setFindListener { _, _, _ -> }

        webview.requestFocus()

        return webview
    }


    /**
     * Reads the raw ad-server list one byte at a time into memory and decodes it with the platform
     * default charset. If an IOException occurs, whatever was read before it is returned.
     */
    private fun readAdList(): String {
        val stream = resources.openRawResource(R.raw.adblockserverlist)
        val outputStream = ByteArrayOutputStream()
        try {
            var data = stream.read()
            while (data != -1) {
                outputStream.write(data)
                data = stream.read()
            }
            stream.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return outputStream.toString()
    }

    /**
     * The option indexes 0 to 4 must match the order of the options array and the branches in the
     * handler. A plain link gives the title url with four options. An image alone gives the title
     * "Image: src" and acts on src. An image inside a link acts on the link and adds a fifth item
     * that reopens this menu with url set to null, so the actions then apply to the image.
     */
    private fun showLongPressMenu(url: String?, src: String?) {
        var options =
            arrayOf<CharSequence>(
                getString(R.string.open_in_new_tab),
                getString(R.string.copy_uRL),
                getString(R.string.show_full_uRL),
                getString(R.string.download)
            )
        var title = url


        val actualUrl = when {
            // Both arguments being null has no meaningful menu, so the method throws, and the
            // long-press listener catches it.
            src == null -> url ?: throw IllegalArgumentException("Bad null arguments in showLongPressMenu")
            url == null -> {
                title = "Image: $src"
                src
            }
            else -> {
                options += "Image Options"
                url
            }
        }


        AlertDialog.Builder(requireContext()).setTitle(title).setItems(options) { _, which ->

            when (which) {
                0 -> {
                    newTab(actualUrl)
                }

                // Puts actualUrl on the system clipboard as plain text with the label URL.
                1 -> {
                    val manager = requireActivity().getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    manager.setPrimaryClip(ClipData.newPlainText("URL", actualUrl))
                }

                2 -> {
                    AlertDialog.Builder(requireContext()).setTitle("Full URL")
                        .setMessage(actualUrl).setPositiveButton("OK") { _: DialogInterface, _: Int -> }
                        .show()
                }

                // Uses the same permission gate as the download dialog, then queues the file
                // through startDownloadV2.
                3 -> {
                    try {
                        Log.e("Torjoni::", "isStoragePermissionGranted:: true")
                        if (DownloadUtils.isStoragePermissionGranted(requireActivity())) {
                            Log.e("Torjoni::", "isStoragePermissionGranted:: true")
                            startDownloadV2(actualUrl)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }

                4 -> {
                    showLongPressMenu(null, src)
                }
            }
        }.show()
    }

    /**
     * Shows a short toast for a string resource. It does nothing visible if the fragment is
     * detached, since activity is then null.
     */
    private fun showToast(stringResId: Int) {
        Toast.makeText(activity, stringResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens url in a new tab inside this fragment. The new WebView becomes currentWebView and is
     * stacked above the old ones in the container, which stay attached. The tab is registered with
     * MainActivity only after the load has started.
     */
    private fun newTab(url: String) {
        currentTab = TabModel(isIncognito = isIncognito).apply { bundle = Bundle() }
        val webview = createWebView(null)
        currentWebView = webview
        newTabCommon(webview)
        loadUrl(url, webview)
        if (activity is MainActivity) (activity as MainActivity).addTab(
            currentTab!!
        )
    }

    /**
     * Loads typed text. Scheme URLs and single-token web addresses pass through URLUtil.guessUrl,
     * and anything else becomes a search. An empty string loads the fixed landing page. The result
     * is recorded in urlStr and currentTab before the load starts.
     */
    private fun loadUrl(url: String, webview: WebView) {
        // Strips control characters and spaces, that is every character up to and including ' ',
        // from both ends.
        var url = url.trim { it <= ' ' }
        if (url.isEmpty()) url = "https://homepage.example/landing"
        var urlLoaded: String
        if (url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith(
                "file:"
            ) || url.startsWith("data:") || url.indexOf(' ') == -1 && Patterns.WEB_URL.matcher(
                url
            ).matches()
        ) {
            // If guessUrl drops the fragment, the part from '#' onward is appended again, so a
            // typed #anchor survives normalisation.
            val anchorLocation = url.indexOf('#')
            urlLoaded = URLUtil.guessUrl(url)
            if (anchorLocation != -1 && urlLoaded.indexOf('#') == -1) urlLoaded += url.substring(
                anchorLocation
            )
        } else {
            // An unknown or null engine name leaves searchUrl at its previous value.
            val preference: String? = mPreferencesHelper.getSearchEngine()
            if (preference != null) {
                when (preference) {
                    "Google" -> searchUrl = "https://www.google.com/search?q=%s"
                    "Yahoo" -> searchUrl = "https://search.yahoo.com/search?p=%s"
                    "Bing" -> searchUrl = "https://www.bing.com/search?q=%s"
                }
            }
            // composeSearchUrl URL-encodes the query into the template, so "foo bar" becomes
            // ...?q=foo+bar.
            urlLoaded = URLUtil.composeSearchUrl(url, searchUrl, "%s")
        }

        urlStr = urlLoaded
        currentTab?.url = urlLoaded

        webview.loadUrl(urlLoaded, requestHeaders)

        view?.hideKeyboard()

    }


    /**
     * Shows a filled or an outlined star depending on whether the current URL is bookmarked.
     */
    private fun onSuccess(uiState: NetworkState.Success<Boolean>) {
        val isBookMarkExist = uiState.response
        if (isBookMarkExist) {
            binding.btnBookmark.setImageResource(R.drawable.ic_star_)
        } else {
            binding.btnBookmark.setImageResource(R.drawable.ic_star_border_)
        }


    }


    /**
     * Favicons are kept on the tab only for normal tabs.
     */
    override fun onReceivedIcon(view: WebView, icon: Bitmap) {
        if (!isIncognito) with(binding) { currentTab?.iconImage = icon }
    }

    /**
     * The web client calls this on navigation. It re-applies the image-loading and force-dark
     * preferences, so changes to either take effect on the next navigation. It then records the
     * URL, updates the tab and bookmark state, and shows the URL in the bar with the cursor at
     * position 0, so the start of the URL is visible. A null url throws at the !! below.
     */
    override fun updateUrl(url: String?, isLoading: Boolean) {
        currentWebView.settings.loadsImagesAutomatically = !mPreferencesHelper.getDataSavingsMode()

        if (mPreferencesHelper.getDarkMode()) {
            WebSettingsCompat.setForceDark(
                currentWebView.settings, WebSettingsCompat.FORCE_DARK_ON
            )
        } else {
            WebSettingsCompat.setForceDark(currentWebView.settings, WebSettingsCompat.FORCE_DARK_OFF)
        }

        mPreferencesHelper.setLastVisitedSiteUrl(url)
        currentTab?.webView = currentWebView
        currentTab?.title = currentWebView.title ?: ""



        viewModel.checkBookmark(url!!)

        if (activity is MainActivity) (activity as MainActivity).initWebView(currentWebView)

        binding.etUrlAddress.setText(url)
        urlStr = url
        currentTab?.url = urlStr
        binding.etUrlAddress.setSelection(0)


    }


    /**
     * Refreshes the SSL icon of a normal tab on each progress step and saves the WebView state
     * into the tab's bundle, so the bundle tracks the latest page. At 100 it hides the bar and
     * takes a screenshot on a new background thread.
     */
    override fun updateProgress(progress: Int) {

        if (!isIncognito) {
            currentTab?.sslImage = requireContext().createSslDrawableForState(
                mTorjoniWebClient.sslState
            )
            binding.imgSsl.setImageDrawable(currentTab?.sslImage)
        }

        binding.progressBar.setVisible()
        binding.progressBar.progress = progress
        // Requires currentTab and its bundle to be non-null; setView and newTab always set the
        // bundle before the first load.
        currentWebView.saveState(currentTab?.bundle!!)
        if (progress == 100) {
            binding.progressBar.setGone()

            val screenshotThread: Thread = object : Thread() {

                override fun run() {

                    activity?.let { AppUtils.screenShot(it, UpdateProgressBitmapAction(this@BrowserFragment)) }

                }
            }
            screenshotThread.start()
        }
    }


    /**
     * Handles a page's request for a new window. A fresh tab and WebView are built, the WebView is
     * placed in the WebViewTransport, and sendToTarget then returns it to the opener. The
     * transport must be filled before sendToTarget, or the new window has nothing to load into.
     */
    override fun onCreateWindow(resultMsg: Message) {
        currentTab = TabModel(isIncognito = isIncognito).apply { bundle = Bundle() }
        val webview = createWebView(null)
        currentWebView = webview
        newTabCommon(webview)
        (resultMsg.obj as WebView.WebViewTransport).webView = webview
        resultMsg.sendToTarget()
        if (activity is MainActivity) (activity as MainActivity).addTab(
            currentTab!!
        )
    }


    /**
     * History is written only for normal tabs, with a null title stored as an empty string.
     */
    override fun updateHistory(title: String?, url: String) {

        if (!isIncognito) viewModel.addHistory(url, title ?: "")
    }


    /**
     * Enters fullscreen for HTML video. The normal layout is hidden, the screen is kept on, the
     * requested orientation is applied, and the custom view is placed in a black container that
     * covers the window's decor view. A second request while one is already showing is refused by
     * calling its callback at once.
     */
    override fun onShowCustomView(
        view: View,
        callback: WebChromeClient.CustomViewCallback,
        requestedOrientation: Int
    ) {

        currentWebView.requestFocus()
        if (fullScreenView[0] != null) {
            try {
                callback.onCustomViewHidden()
            } catch (e: Exception) {
                logger.log(TAG, "Error hiding custom view", e)
            }
            return
        }
        fullScreenView[0] = view
        fullScreenView[0]?.requestFocus()
        fullScreenCallback[0] = callback
        binding.mainLayout.setGone()
        try {
            fullScreenView[0]?.keepScreenOn = true
            view.keepScreenOn = true
        } catch (e: SecurityException) {
            logger.log(TAG, "WebView is not allowed to keep the screen on")
        }
        originalOrientation = requireActivity().requestedOrientation
        requireActivity().requestedOrientation = requestedOrientation
        val decorView = requireActivity().window.decorView as FrameLayout
        fullscreenContainerView = FrameLayout(requireContext())
        fullscreenContainerView!!.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.black
            )
        )
        // When a VideoView is found, either as the view itself or as the focused child of a
        // FrameLayout, its completion or error ends fullscreen through VideoCompletionListener.
        if (view is FrameLayout) {
            val focusedChild = view.focusedChild
            if (focusedChild is VideoView) {
                videoView = focusedChild
                focusedChild.setOnErrorListener(VideoCompletionListener())
                focusedChild.setOnCompletionListener(VideoCompletionListener())
            }
        } else if (view is VideoView) {
            videoView = view
            view.setOnErrorListener(VideoCompletionListener())
            view.setOnCompletionListener(VideoCompletionListener())
        }

        // One shared MATCH_PARENT params object is used for both the container and the custom
        // view, so both cover the whole decor view.
        decorView.addView(fullscreenContainerView, COVER_SCREEN_PARAMS)
        fullscreenContainerView?.addView(fullScreenView[0], COVER_SCREEN_PARAMS)
        decorView.requestFocus()
        decorView.requestLayout()


    }

    /**
     * Leaves fullscreen in the reverse order of onShowCustomView. If either slot is empty, any
     * stray callback is still notified and cleared, and the method returns. Otherwise it restores
     * the layout, removes the container from the decor view, stops and releases the VideoView,
     * notifies the page, clears the slots and restores the orientation.
     */
    override fun onHideCustomView() {
        if (fullScreenView[0] == null || fullScreenCallback[0] == null) {
            if (fullScreenCallback[0] != null) {
                try {
                    fullScreenCallback[0]!!.onCustomViewHidden()
                } catch (e: Exception) {
                    logger.log(TAG, "Error hiding custom view", e)
                }
                fullScreenCallback[0] = null
            }
            return
        }

        logger.log(TAG, "onHideCustomView")

        binding.mainLayout.setVisible()

        try {
            fullScreenView[0]!!.keepScreenOn = false
        } catch (e: SecurityException) {
            logger.log(TAG, "WebView is not allowed to keep the screen on")
        }

        fullscreenContainerView?.let {
            (it.parent as ViewGroup).removeView(it)
            fullscreenContainerView?.removeAllViews()
        }

        logger.log(TAG, "VideoView is being stopped")
        videoView?.stopPlayback()
        videoView?.setOnErrorListener(null)
        videoView?.setOnCompletionListener(null)
        videoView = null
        try {
            fullScreenCallback[0]!!.onCustomViewHidden()
        } catch (e: Exception) {
            logger.log(TAG, "Error hiding custom view", e)
        }
        fullScreenView[0] = null
        fullScreenCallback[0] = null
        requireActivity().requestedOrientation = originalOrientation
    }

    private val PLAYER_TAG = "Player"


    /**
     * Extracts a URL or query from VIEW data, plain-text SEND extras or a web-search query. Any
     * other intent yields an empty string, and a SEND without text yields null.
     */
    private fun getUrlFromIntent(intent: Intent): String? {
        var url: String? = ""
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            url = intent.dataString
        } else if (intent.action == Intent.ACTION_SEND && "text/plain" == intent.type) {
            url = intent.getStringExtra(Intent.EXTRA_TEXT)
        } else if (intent.action == Intent.ACTION_WEB_SEARCH && intent.getStringExtra(SearchManager.QUERY) != null) {
            url = intent.getStringExtra(SearchManager.QUERY)
        }
        return url
    }

    /**
     * Ends fullscreen when playback completes. onError returns false, so MediaPlayer then calls
     * onCompletion, and playback errors also leave fullscreen.
     */
    private inner class VideoCompletionListener : MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
        override fun onCompletion(mp: MediaPlayer) {
            onHideCustomView()
        }

        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {

            return false
        }
    }


    /**
     * Queues a download through the system DownloadManager. When permission has to be requested,
     * the method returns without queuing, so the caller must start the download again after the
     * permission is granted.
     */
    private fun startDownload(url: String, filename: String?) {
        // Check for permission. If we can proceed, call the method
        if (!hasOrRequestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                null,
                PERMISSION_REQUEST_DOWNLOAD
            )
        ) {
            return
        }

        var filename = filename

        // Arguments may be null, so try to provide a sane default
        if (filename == null) filename = URLUtil.guessFileName(url, null, null)

        // Create the download request with a few basic options
        val request: DownloadManager.Request
        // DownloadManager.Request rejects URIs that are not HTTP or HTTPS with
        // IllegalArgumentException; the dialog reports that instead of crashing.
        try {
            request = DownloadManager.Request(Uri.parse(url))
        } catch (e: IllegalArgumentException) {
            // Show a meaningful error if we can't download this URL
            AlertDialog.Builder(requireContext()).setTitle("Can't Download URL").setMessage(url)
                .setPositiveButton("OK") { _: DialogInterface, _: Int -> }.show()
            return
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

        // Use the same cookies for this request as we would for normal page loads
        val cookies = CookieManager.getInstance().getCookie(url)
        if (cookies != null) request.addRequestHeader("Cookie", cookies)

        // Download the file
        val manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

    /**
     * Starts a download through the Downloader library and records it in downloadViewModel. The
     * current time in milliseconds serves as the token, used as a string by the library and as a
     * Long by the view model. The file goes into DownloadUtils.DOWNLOAD_DIRECTORY under the name
     * taken from the URL.
     */
    private fun startDownloadV2(url: String) {


        Log.e("add Downloader:: Url", url)
        val file = FileItem()

        file.uri = url
        file.token = System.currentTimeMillis().toString()

        downloadViewModel.addDownload(file.uri, file.token.toLong())

        val downloader =
            Downloader.getInstance(activity)
                .setUrl(file.uri)
                .setToken(file.token)
                .setKeptAllDownload(false)
                .setAllowedOverRoaming(true)
                .setVisibleInDownloadsUi(true)
                .setDescription(Utils.readableFileSize(file.fileSize))
                .setScanningByMediaScanner(true)
                .setNotificationVisibility(DownloadUtils.NOTIFICATION_VISIBILITY)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setDestinationDir(DownloadUtils.DOWNLOAD_DIRECTORY, Utils.getFileName(file.uri))
                .setNotificationTitle(DownloadUtils.getFileShortName(Utils.getFileName(file.uri)))

        // setAllowedOverMetered is applied only on API 16 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            downloader.setAllowedOverMetered(true)
        }
        downloader.start()

        showToast(R.string.download_start_msg)
    }

    /**
     * Enqueues a system download into the app's external files directory, then polls its status on
     * the executor thread until it succeeds or fails. The progress is downloaded*100/total, so
     * 2,500,000 of 10,000,000 bytes gives 25. The value is integer-truncated and stays 0 while the
     * total size is unknown. A pending or paused download keeps the loop running with the last
     * value.
     */
    fun downloadFile(fileName: String, destinationDirectory: String?, url: String?) {
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Create the download request
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalFilesDir(context, destinationDirectory, fileName)

        // Start the download
        val downloadId = downloadManager.enqueue(request)

        // Monitor download progress asynchronously
        executor.execute {
            var downloadFinished = false
            var progress = 0
            while (!downloadFinished) {
                val cursor =
                    downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor.moveToFirst()) {
                    when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            progress = 100
                            downloadFinished = true
                        }

                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            if (totalBytes > 0) {
                                val downloadedBytes =
                                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                progress = (downloadedBytes * 100 / totalBytes).toInt()
                            }
                        }

                        DownloadManager.STATUS_FAILED -> downloadFinished = true
                    }

                    val message = Message.obtain()
                    message.what = UPDATE_DOWNLOAD_PROGRESS
                    message.arg1 = progress
                }
                cursor.close()
            }
        }
    }


    /**
     * Returns true only when the permission is already held, or on devices below API 23. A false
     * result means a request has been shown or queued and the answer arrives later through the
     * permission callback, so this method never waits for the user.
     */
    fun hasOrRequestPermission(
        permission: String, explanation: String?, requestCode: Int
    ): Boolean {
        // Permissions are automatically granted on older versions of Android
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        // If we don't need to explain anything, request immediately
        // And request again if the user explicitly denied access but there's no reason given
        val activity: Activity = requireActivity()
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else if (explanation == null) {
            requestPermissions(arrayOf(permission), requestCode)
            return false
        }

        // If we're supposed to explain ourselves first, try to do that
        if (shouldShowRequestPermissionRationale(permission)) {
            AlertDialog.Builder(requireContext()).setTitle("Permission Required")
                .setMessage(explanation).setPositiveButton("OK") { _: DialogInterface?, _: Int ->
                    requestPermissions(
                        arrayOf(permission), requestCode
                    )
                }.show()
            return false
        }

        // All else has failed, so try to request the permission
        requestPermissions(arrayOf(permission), requestCode)
        return false
    }


    companion object {
        const val HEADER_REQUESTED_WITH = "X-Requested-With"
        const val HEADER_WAP_PROFILE = "X-Wap-Profile"
        private const val HEADER_DNT = "DNT"
        private const val HEADER_SAVEDATA = "Save-Data"
        /**
         * A MATCH_PARENT params object shared by the fullscreen container and the custom view in
         * onShowCustomView.
         */
        private val COVER_SCREEN_PARAMS =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
    }

    /**
     * Any earlier pending callback receives null first, so that request is completed rather than
     * left waiting. The picker accepts any openable file type.
     */
    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        fileChooser.launch(Intent.createChooser(intent, null))
    }
}
