package net.dalsano.tech.torjoni.ui.fragments.browserUI

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance given at construction on every call.
     */
    override fun invoke(): Fragment = fragment
}
