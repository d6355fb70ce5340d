/*
 * Shows a report form as a dialog and sends what the user enters as a RequestReportModel through
 * HomeViewModel.sendReport. onCreateView gives the window its rounded background, inflates the
 * layout and wires the buttons; onStart then sizes the window. Submit checks the name, mobile and
 * issue fields in that order and stops at the first empty one. If all three are filled, it sends
 * the report, shows a toast and closes the dialog. Cancel and the close image only close it.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.live.tech.network.models.report.RequestReportModel
import dagger.hilt.android.AndroidEntryPoint
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ReportDialogFragmentBinding
import net.dalsano.tech.torjoni.ui.fragments.home.HomeViewModel

@AndroidEntryPoint
class ReportDialog : Hilt_ReportDialog() {
    lateinit var binding: ReportDialogFragmentBinding
    /**
     * by viewModels() scopes this HomeViewModel to this dialog fragment, so it is its own instance
     * and not one shared with another screen.
     */
    private val viewModel: HomeViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation and relies on the dialog already existing here, since the !!
        // throws if it is null.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corner_dialog);
        binding = DataBindingUtil.inflate(inflater, R.layout.report_dialog_fragment,container, false)
        // Must follow the inflate call, because setView reads the binding that was just assigned.
        setView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // For example, a screen 1080 px wide gives a window (1080 * 0.85).toInt() = 918 px wide.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels

        // Done in onStart, so it is applied again each time the dialog starts; the height follows
        // the content.
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setView() {
        // Only catches errors thrown while the listeners are attached, not errors thrown later
        // inside a click.
        try {
            binding.btnSubmit.setOnClickListener{
                // Validate the entered text of each field before sending the report
                if (binding.etName.editText?.text.isNullOrEmpty()){
                    Toast.makeText(requireContext(), "Name can't be empty!", Toast.LENGTH_SHORT).show()
                }else if (binding.etMobile.editText?.text.isNullOrEmpty()){
                    Toast.makeText(requireContext(), "Mobile number can't be empty!", Toast.LENGTH_SHORT).show()
                }else if (binding.etIssue.editText?.text.isNullOrEmpty()){
                    Toast.makeText(requireContext(), "Issue can't be empty!", Toast.LENGTH_SHORT).show()

                }else{
                    // Reaching this branch means each editText was non-null, because a null
                    // editText makes isNullOrEmpty true.
                    val name = binding.etName.editText!!.text.toString()
                    val phone = binding.etMobile.editText!!.text.toString()
                    val issue = binding.etIssue.editText!!.text.toString()
                    // Nothing checks the outcome of sendReport; the toast and the close run as
                    // soon as the call returns.
                    viewModel.sendReport(
                        RequestReportModel(
                            name = name,
                            phone = phone,
                            comment = issue
                        )
                    )
                    Toast.makeText(requireContext(), getString(R.string.submitted), Toast.LENGTH_SHORT).show()
                    dialog!!.hide()
                    dialog!!.dismiss()
                }
            }
            binding.btnCancel.setOnClickListener {
                dialog!!.hide()
                dialog!!.dismiss()
            }
            binding.imgClose.setOnClickListener {
                dialog!!.hide()
                dialog!!.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
