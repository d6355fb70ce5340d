package net.dalsano.tech.torjoni.ui.activitys.main

class TabRemoveHandler(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An empty tab list skips removal, but the tab UI is still refreshed.
        if (activity.tabs.size > 0) {
            activity.mTabStorage.saveCurrentTab(index)
            // Runs before removeAt so that storage deletes the same tab model that then leaves the
            // list.
            activity.mTabStorage.removeAndDelete(activity.tabs[index])
            activity.tabs.removeAt(index)
            // Read back, as countTab does, so the activity's index follows the one storage moved.
            activity.currentWebViewPosition = activity.mTabStorage.loadCurrentTab()
        }
        activity.upDateTab()
    }
}
