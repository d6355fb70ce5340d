package net.dalsano.tech.torjoni.ui.fragments.browserUI

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * Throws if the producer returns null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
