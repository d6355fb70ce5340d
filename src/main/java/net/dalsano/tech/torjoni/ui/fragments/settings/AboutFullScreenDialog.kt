/*
 * Shows the about rows from AboutItemStaticData in a full-screen dialog and routes each tap by
 * item id. The report row opens ReportDialog over this dialog. Every other known row closes the
 * dialog and passes the item's link to MainActivity's onDataReceived. Before that, the disclaimer,
 * about and fair-usage rows also send a page title to the optional SettingsFullScreenDialog.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.LayoutAboutFullScreenDialogBinding
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemId

/**
 * The activity passed in (or, once re-created, the one hosting this dialog) receives the chosen
 * item's link, and the optional settings dialog receives the page title.
 */
@AndroidEntryPoint
class AboutFullScreenDialog(
    private val listener: MainActivity? = null,
    private val dialogCallbackListener: SettingsFullScreenDialog? = null,
    ) : Hilt_AboutFullScreenDialog() {
    /**
     * This getter runs on every access, so the host is looked up at click time. requireActivity()
     * throws if the fragment is detached, and the cast throws if the host is not a MainActivity.
     */
    private val callbackListener get() = listener ?: requireActivity() as MainActivity
    lateinit var binding: LayoutAboutFullScreenDialogBinding
    private lateinit var adapter: AboutAdapter
    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setCancelable(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_about_full_screen_dialog, container, false)
        // setView uses binding, so it must come after the inflate.
        setView()
        return binding.root
    }

    private fun setView() {

        binding.imgBack.setOnClickListener {
            dialog?.dismiss()
        }

        // The rows are rebuilt on each onCreateView, and a null context makes
        // getAboutItemStaticData throw.
        adapter = AboutAdapter(AboutItemStaticData.getAboutItemStaticData(context))
        adapter.setOnItemClickListener {item->

            if (item.id == AboutItemId.report.id){
                showReportDialog()
            }else if (item.id == AboutItemId.privacy.id){
                // Privacy sends no title to dialogCallbackListener, unlike the three branches
                // below.
                dismiss()
                callbackListener.onDataReceived(item.link)
            }else if (item.id == AboutItemId.disclaimer.id){
                // In each titled branch the title goes out first, then the dialog closes, and then
                // the activity gets the link.
                dialogCallbackListener?.onDataReceived("Disclaimer")
                dismiss()
                callbackListener.onDataReceived(item.link)
            }else if (item.id == AboutItemId.about.id){
                dialogCallbackListener?.onDataReceived("About")
                dismiss()
                callbackListener.onDataReceived(item.link)
            }else if (item.id == AboutItemId.fairUsage.id){
                dialogCallbackListener?.onDataReceived("Fair Usage Policy")
                dismiss()
                callbackListener.onDataReceived(item.link)
            }

        }
        binding.rvList.adapter = adapter

    }

    private fun showReportDialog() {
        Log.e("open:: ", "showReportDialog")
        // The report dialog is shown through parentFragmentManager while this dialog stays open.
        ReportDialog().show(parentFragmentManager, "tag")
    }

}
