package net.dalsano.tech.torjoni.ui.fragments.browserUI

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
// lifecycle 2.3.1 has no CreationExtras: a view model's extras are the default-args Bundle that
// SavedStateViewModelFactory takes from the owning fragment's arguments.
import android.os.Bundle as CreationExtras

class CreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The explicit producer wins, then the owner's default extras, else CreationExtras.EMPTY.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? Fragment)?.arguments ?: CreationExtras.EMPTY
}
