/*
 * A full-screen dialog with a title bar and a WebView that loads one URL with JavaScript enabled,
 * and its back button dismisses it. title and url are mutable properties. onSaveInstanceState
 * writes them out, and onCreateView reads them back before setView uses them.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.AboutWebviewFullScreenDialogBinding

/**
 * title and url come through the constructor and are shown exactly as given; a re-created dialog
 * gets them back from its saved state.
 */
@AndroidEntryPoint
class AboutWebView(
    var title: String = "",
    var url: String = ""
    ) : Hilt_AboutWebView() {
    lateinit var binding: AboutWebviewFullScreenDialogBinding

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setCancelable(true)
        // This runs before setView so the restored values are the ones shown. The current value is
        // the default, so a missing key keeps the constructor value, which is an empty string when
        // the fragment is built without arguments.
        savedInstanceState?.let { title = it.getString("title", title); url = it.getString("url", url) }
        binding = DataBindingUtil.inflate(inflater, R.layout.about_webview_full_screen_dialog, container, false)
        setView()
        return binding.root
    }

    private fun setView() {

        binding.title.text = title
        binding.imgBack.setOnClickListener {
            dialog?.dismiss()
        }
        binding.webView.settings.javaScriptEnabled = true
        // loadUrl runs each time the view is created, and the WebView's own state is not saved
        // here, so a re-created dialog loads the saved url again.
        binding.webView.loadUrl(url)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys written here must match the ones read in onCreateView.
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("url", url)
    }


}
