/*
 * Chooses the view-model factory: the lazily resolved owner's default factory if that owner
 * provides one, otherwise the fragment's own default factory. Reading the owner resolves the Lazy
 * on the first call.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
