package net.dalsano.tech.torjoni.ui.activitys.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Reads the store only when invoked, so this can be created before the activity is attached.
 */
class ViewModelStoreOfActivity(
    private val activity: ComponentActivity
) :  () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
