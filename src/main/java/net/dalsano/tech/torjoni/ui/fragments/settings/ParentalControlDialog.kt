package net.dalsano.tech.torjoni.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.dalsano.tech.torjoni.R

/**
 * Tells the user about parental control when it is switched from the general settings; the
 * dismiss button closes it.
 */
class ParentalControlDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.round_corner_dialog)
        val view = inflater.inflate(R.layout.parental_control_dialog_fragment, container, false)
        view.findViewById<View>(R.id.idBtnDismiss)!!.setOnClickListener { dismiss() }
        return view
    }
}
