package net.dalsano.tech.torjoni.ui.activitys.main

class TabRemoveHandler(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An empty tab list skips removal, but the tab UI is still refreshed.
        if (activity.tabs.size > 0) {
            // The current tab is the one the browser shows.
            val isShown = index == activity.currentWebViewPosition
            // Runs before removeAt so that storage deletes the same tab model that then leaves the
            // list.
            activity.mTabStorage.removeAndDelete(activity.tabs[index])
            activity.tabs.removeAt(index)
            // Read back, as addTab does, so the activity's index follows the one storage moved.
            activity.currentWebViewPosition = activity.mTabStorage.loadCurrentTab()
            // A closed tab is not left on screen: the browser goes back home.
            if (isShown) activity.closeBrowser()
            // Recounted as updateTabData does: the notification goes with the last incognito tab.
            val incognitoNumber = activity.tabs.count { it.isIncognito }
            if (incognitoNumber == 0) activity.incognitoNotification?.hide()
            else activity.incognitoNotification?.show(incognitoNumber)
        }
        activity.updateTabCount()
    }
}
