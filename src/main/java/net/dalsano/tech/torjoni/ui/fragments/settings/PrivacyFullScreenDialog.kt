/*
 * A full-screen dialog fragment shows privacy options. Three checkboxes and a switch each mirror a
 * boolean preference under its own key, and every toggle is written back at once. A list of clear
 * actions opens a Yes/No confirmation for "Clear Browser History" or "Clear Data". On Yes, only
 * the history title calls the view model's deleteAllHistory, while both titles show a "Cleared"
 * toast. The binding must be inflated in onCreateView before setView runs, because setView reads
 * its views.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.LayoutPrivacyFullScreenDialogBinding
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel

@AndroidEntryPoint
class PrivacyFullScreenDialog(
    private val callbackListener: Context? = null,
) : Hilt_PrivacyFullScreenDialog() {

    lateinit var binding: LayoutPrivacyFullScreenDialogBinding

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }


    private val viewModel: HistoryViewModel by viewModels()

    private lateinit var adapter: AboutAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Being cancelable lets the user dismiss the dialog with the Back button as well as with
        // the back image.
        isCancelable = true
        // Passing false keeps the inflated layout detached, since the fragment returns its root
        // and the framework attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_privacy_full_screen_dialog,
            container,
            false,
        )

        // Set up the views and their listeners
        setView()

        return binding.root
    }

    /**
     * Set the views and their corresponding click listeners
     */
    private fun setView() {
        // Each control gets its stored value before its listener is registered, so restoring the
        // state does not fire the listener and rewrite the same preference.
        binding.checkBoxHistory.isChecked = mPreferencesHelper.getDataBool("Clear Browser History")
        binding.checkBoxHistory.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mPreferencesHelper.setDataBool(
                "Clear Browser History",
                isChecked,
            )
        }
        binding.checkBoxDontAskAgain.isChecked = mPreferencesHelper.getDataBool("PREF_KEY_DO_NOT_ASK")
        binding.checkBoxDontAskAgain.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mPreferencesHelper.setDataBool(
                "PREF_KEY_DO_NOT_ASK",
                isChecked,
            )
        }
        binding.checkBoxCookies.isChecked = mPreferencesHelper.getDataBool("PREF_KEY_CLEAR_COOKIES")
        binding.checkBoxCookies.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mPreferencesHelper.setDataBool(
                "PREF_KEY_CLEAR_COOKIES",
                isChecked,
            )
        }

        binding.switchCompat.isChecked = mPreferencesHelper.getDataBool("PREF_KEY_AD_BLOCKER")
        binding.switchCompat.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mPreferencesHelper.setDataBool("PREF_KEY_AD_BLOCKER", isChecked)
        }

        binding.imgBack.setOnClickListener { view: View? -> dialog?.dismiss() }
        // Clicks are routed by comparing item titles, so the titles from getClearItemStaticData
        // must match these strings exactly or the tap does nothing.
        adapter = AboutAdapter(AboutItemStaticData.getClearItemStaticData(context))
        adapter.setOnItemClickListener { item ->
            if (item.title == "Clear Browser History") {
                showClearDialog(
                    "Clear Browser History",
                    "Delete your browsing data",
                )
            } else if (item.title == "Clear Data") {
                showClearDialog(
                    "Clear Data",
                    "Clear all cache from the Browser",
                )
            }
        }
        binding.rvList.adapter = adapter
    }

    /**
     * The title also selects the action on Yes: "Clear Browser History" deletes history through
     * the view model, and any other title only shows the toast.
     */
    private fun showClearDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        // A question mark is appended, so "Delete your browsing data" becomes "Delete your
        // browsing data?".
        builder.setMessage("$message?")
        builder.setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
            if (title == "Clear Browser History") {
                viewModel.deleteAllHistory()
            }
            Toast.makeText(requireContext(), "Cleared", Toast.LENGTH_SHORT)
                .show()
        }
        // The No handler is empty, so choosing No only closes the alert and leaves the data
        // untouched.
        builder.setNegativeButton("No") { dialog: DialogInterface?, which: Int ->
        }
        builder.show()
    }

    private fun showReportDialog() {
        Log.e("open:: ", "showReportDialog")
        ReportDialog().show(parentFragmentManager, "tag")
    }
}
