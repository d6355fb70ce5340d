package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.view.View
import android.webkit.WebView

internal class BookmarkCheckClickAction(private val webBrowser: WebView, private val fragment: BrowserFragment) : (View) -> Unit {
    /**
     * Passes the current page's url and title to the view model's bookmark check.
     * @param view View of the button which was clicked.
     */
    override operator fun invoke(view: View) {
        val url = webBrowser.url
        // The bookmark check runs only when both url and title are non-null; otherwise the click
        // does nothing.
        if (url != null) {
            val title = webBrowser.title
            if (title != null) {
                fragment.viewModel.getCheckDeleteBookmark(url, title)
            }
        }
    }

}
