/*
 * Connects a tab's WebView to the rest of the browser. Most events, such as progress, titles,
 * icons, full-screen views, new windows and file choosers, go straight to the uiController, and
 * icons are also written to faviconModel on an IO thread. Camera and microphone requests go
 * through webRtcPermissionsModel, which calls back into requestResources and requestPermissions on
 * this class. Location prompts use the same ask dialog and the same system permission check. Every
 * answer reaches the page through a callback, and only after the user has replied.
 */
package net.dalsano.tech.torjoni.view

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.favicon.FaviconModel
import net.dalsano.tech.torjoni.view.webrtc.WebRtcPermissionsModel
import net.dalsano.tech.torjoni.view.webrtc.WebRtcPermissionsView

/**
 * The WebChromeClient of a tab: hands progress, titles, icons, full-screen video, new windows and
 * file choosers to the uiController, keeps icons in faviconModel, and asks the user before a page
 * uses the camera, microphone or location.
 */
class TorjoniChromeClient(
    private val activity: Activity,
    preferencesHelper: PreferencesHelper,
    private val faviconModel: FaviconModel,
    private val webRtcPermissionsModel: WebRtcPermissionsModel,
    private val uiController: UIController,
) : WebChromeClient(), WebRtcPermissionsView {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        uiController.updateProgress(newProgress)
    }

    /** The title marks a visited page: the page is recorded with it. */
    override fun onReceivedTitle(view: WebView, title: String?) {
        // A page with no url is not recorded; a null title is passed on unchanged.
        val url = view.url ?: return
        uiController.updateHistory(title, url)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap) {
        // The cache write runs on the IO scheduler; errors are printed, and the subscription is
        // not kept or cancelled.
        view.url?.let { url ->
            faviconModel.cacheFaviconForUrl(icon, url)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
        // The uiController is told even when the url is null and nothing was cached.
        uiController.onReceivedIcon(view, icon)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        uiController.onShowCustomView(view, callback, activity.requestedOrientation)
    }

    override fun onHideCustomView() {
        uiController.onHideCustomView()
    }

    override fun onCreateWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        uiController.onCreateWindow(resultMsg)
        // true tells WebView that the new window is the app's to create;
        // uiController.onCreateWindow gets resultMsg to deliver it.
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uiController.showFileChooser(filePathCallback)
        // true means the chooser's answer will come through filePathCallback, which the
        // uiController must call.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        webRtcPermissionsModel.requestPermission(request, this)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String, callback: GeolocationPermissions.Callback
    ) {
        ask(R.string.location, activity.getString(R.string.message_location) + "\n" + origin) { allowed ->
            if (allowed) {
                // When the system permission is missing, the page is refused now even though the
                // user said allow; a later prompt can succeed once it is granted.
                requestPermissions(LOCATION_PERMISSIONS) { granted -> callback.invoke(origin, granted, false) }
            } else {
                // The last argument false means WebView does not remember this answer for the
                // origin.
                callback.invoke(origin, false, false)
            }
        }
    }

    /**
     * Permissions not held yet are asked of the system, and this request is refused; once the user
     * grants them, the page's next request goes through.
     */
    override fun requestPermissions(permissions: Set<String>, onGrant: (Boolean) -> Unit) {
        // Only the permissions not yet granted are kept, so an all-granted set answers true
        // without asking the system.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGrant(true)
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUEST_CODE)
            onGrant(false)
        }
    }

    override fun requestResources(source: String, resources: Array<String>, onGrant: (Boolean) -> Unit) {
        // The resources read as their last word, e.g. android.webkit.resource.VIDEO_CAPTURE as
        // "video capture".
        val names = resources.joinToString("\n") {
            "- " + it.substringAfterLast('.').replace('_', ' ').lowercase()
        }
        // The dialog is built on the UI thread whichever thread calls this; onGrant then runs from
        // the dialog's button or cancel listener.
        activity.runOnUiThread {
            ask(
                R.string.title_permission_request,
                activity.getString(R.string.message_permission_request) + "\n" + source + "\n" + names,
                onGrant
            )
        }
    }

    /** An allow / don't allow dialog; leaving it without an answer refuses. */
    private fun ask(title: Int, message: String, onAnswer: (Boolean) -> Unit) {
        // Each route out of the dialog, whether allow, don't allow or cancel, calls onAnswer
        // exactly once.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.action_allow) { _, _ -> onAnswer(true) }
            .setNegativeButton(R.string.action_dont_allow) { _, _ -> onAnswer(false) }
            .setOnCancelListener { onAnswer(false) }
            .show()
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 4
        /**
         * Only fine location is checked and asked for before a page gets location access.
         */
        private val LOCATION_PERMISSIONS = setOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
