package net.dalsano.tech.torjoni.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.FragmentSpeedDialServiceBinding
import net.dalsano.tech.torjoni.ui.fragments.home.HomeViewModel

/**
 * Dialog opened by the home feed's add item: a speed dial's Bangla and English titles and its web
 * address. Save stores it through the home's view model, which shows it in the grid; Cancel only
 * closes the dialog.
 */
class SpeedDialServiceFragment : DialogFragment() {

    lateinit var binding: FragmentSpeedDialServiceBinding
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.round_corner_dialog)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speed_dial_service, container, false)
        setView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen; height wraps content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setView() {
        binding.btnSave.setOnClickListener {
            viewModel.saveSpeedDial(binding.etBanglaName.text.toString().trim(),
                binding.etEnglishName.text.toString().trim(), binding.etWebUrl.text.toString().trim())
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SpeedDialServiceFragment {
            return SpeedDialServiceFragment()
        }
    }
}
