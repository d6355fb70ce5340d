/*
 * Lets the user pick Bing, Google or Yahoo as the search engine and stores that choice in
 * PreferencesHelper. setView first checks the radio button for the stored name and then wires the
 * buttons. Submit writes the checked engine, shows a toast and closes. Cancel and the close image
 * only close. All three go through the overridden dismiss, which hides the window before closing
 * it.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.SearchEngineDialogFragmentBinding

@AndroidEntryPoint
class SearchEngineDialog : Hilt_SearchEngineDialog() {
    lateinit var binding: SearchEngineDialogFragmentBinding

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corner_dialog);
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_engine_dialog_fragment,
            container,
            false
        )
        setView()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives a window 918 px wide, and its height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels

        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setView() {
        val name = mPreferencesHelper.getSearchEngine()
        // Any stored value other than these three names leaves no button checked.
        when (name) {
            "Bing" -> {
                binding.radioGroup.check(R.id.bingRB)
            }
            "Google" -> {
                binding.radioGroup.check(R.id.googleRB)
            }
            "Yahoo" -> {
                binding.radioGroup.check(R.id.yahooRB)
            }
        }

        binding.btnSubmit.setOnClickListener {
            // If no button is checked, nothing is saved, but the toast still shows and the dialog
            // still closes.
            when (binding.radioGroup.checkedRadioButtonId) {
                R.id.bingRB -> {
                    mPreferencesHelper.setSearchEngine("Bing")
                }
                R.id.googleRB -> {
                    mPreferencesHelper.setSearchEngine("Google")
                }
                R.id.yahooRB -> {
                    mPreferencesHelper.setSearchEngine("Yahoo")
                }
            }
            Toast.makeText(requireContext(), getString(R.string.submitted), Toast.LENGTH_SHORT).show()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each button path ends here; the safe call skips hide when there is no dialog.
     */
    override fun dismiss() {
        dialog?.hide()
        super.dismiss()
    }
}
