/*
 * Shows a rounded confirmation dialog that, on confirm, clears either browsing history through the
 * HistoryViewModel or the web cache through a throwaway WebView, chosen by type. onCreateView
 * inflates the binding and wires the buttons through setView, then onStart sizes the window. The
 * submit, cancel and close-icon buttons all end in the overridden dismiss.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.DeleteType
import net.dalsano.tech.torjoni.databinding.DeleteDialogBinding
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel

/**
 * Confirmation dialog that shows the given title and description. History is cleared when type
 * equals DeleteType.HISTORY.id and the web cache when it equals DeleteType.CACHE.id; the "cleared"
 * toast and dismissal follow for every type.
 */
@AndroidEntryPoint
class DeleteDialog(
    var title: String,
    var des: String,
    var type: Int,
    var viewModel: HistoryViewModel
) : Hilt_DeleteDialog() {
    /**
     * Assigned in onCreateView before setView runs, so every click listener can rely on it being
     * initialized.
     */
    lateinit var binding: DeleteDialogBinding

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The rounded-corner drawable replaces the window background, so the dialog's default
        // frame does not show around the rounded layout.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corner_dialog)
        binding = DataBindingUtil.inflate(inflater, R.layout.delete_dialog, container, false)
        setView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen, e.g. 1080 px gives 918 px, while height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels

        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setView() {

        binding.tvTitle.text = title
        binding.tvDes.text = des

        binding.btnSubmit.setOnClickListener {
            if (type == DeleteType.HISTORY.id) {
                viewModel.deleteAllHistory()
            } else if (type == DeleteType.CACHE.id) {
                // A WebView created on the fragment's context is enough to reach the cache, and
                // clearCache(true) also removes the disk files.
                WebView(requireContext()).clearCache(true)
            }
            Toast.makeText(requireContext(), getString(R.string.cleared), Toast.LENGTH_SHORT)
                .show()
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
     * The window is hidden first, then DialogFragment tears the dialog down.
     */
    override fun dismiss() {
        dialog?.hide()
        super.dismiss()
    }
}
