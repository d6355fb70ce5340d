/*
 * Function object that returns the activity's defaultViewModelProviderFactory each time it is
 * invoked, so the factory is read at call time.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryFromActivity(
    private val activity: ComponentActivity
) :  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
