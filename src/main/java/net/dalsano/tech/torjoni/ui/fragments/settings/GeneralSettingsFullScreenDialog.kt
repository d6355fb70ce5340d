/*
 * Shows the general settings list as a full-screen dialog with DialogTheme, built from
 * GeneralSettingsItemStaticData using the saved search engine and language. A language pick in the
 * adapter reaches setLanguage, which applies the locale and, from its second call on, closes the
 * dialogs and restarts into MainActivity. Row clicks either send the user to the system
 * default-apps screen when this app is not the default browser, or flip parental mode through
 * setMode, which also shows ParentalControlDialog.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.AppLabels
import net.dalsano.tech.torjoni.databinding.LayoutGeneralSettingsFullScreenDialogBinding
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity

/**
 * dialogSettings, when given, is a further dialog that changeLanguage closes along with this one.
 */
@AndroidEntryPoint
class GeneralSettingsFullScreenDialog(
    private val callbackListener: Context? = null,
    val dialogSettings: Dialog? = null
) : Hilt_GeneralSettingsFullScreenDialog() {
    private lateinit var adapter: GeneralSettingsAdapter
    lateinit var binding: LayoutGeneralSettingsFullScreenDialogBinding

    /**
     * Counts setLanguage calls; only calls after the first restart the screen.
     */
    var counter = 0

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and outside taps may close the dialog, like the back image does.
        this.isCancelable = true
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_general_settings_full_screen_dialog,
            container,
            false
        )


        setView()
        return binding.root
    }

    private fun setView() {

        binding.imgBack.setOnClickListener {
            dialog?.dismiss()
        }


        // Both preference reads are asserted with !!, so they must return non-null when the list
        // is built.
        adapter = GeneralSettingsAdapter(GeneralSettingsItemStaticData.getGeneralSettingsItemStaticData(context, mPreferencesHelper.getSearchEngine()!!, mPreferencesHelper.getLanguage()!!),mPreferencesHelper){
            language ->
            setLanguage(language)
        }

        // The "Default Browser" row opens the browser check; "Parental Control" flips parental mode.
        adapter.setOnItemClickListener { item ->
            if (item.title == "Default Browser") {
                // The dialog's context is used only once the fragment is attached, as let skips a
                // null context.
                context?.let { checkDefaultBrowser(it)
                }
            } else if (item.title == AppLabels.parentalControl) {
                // The stored mode is inverted, e.g. saved false passes true, and setMode decides
                // by the title.
                setMode(!mPreferencesHelper.getParentalMode(), item.title)
            }
        }


        binding.rvList.adapter = adapter

    }

    /**
     * Closes this dialog and dialogSettings, when given, then starts MainActivity and
     * recreates the current activity so the new configuration is picked up.
     */
    private fun changeLanguage() {
        dialog?.dismiss()
        dialogSettings?.dismiss()
        requireContext().startActivity(
            Intent(
                requireActivity(),
                MainActivity::class.java
            )
        )
        requireActivity().recreate()


    }

    private fun setLanguage(language : String) {
        Log.e("language change:: ", language)

        // The language code becomes the default locale and the activity's resources configuration,
        // so strings loaded afterwards use it.
        val locale = Locale(language)

        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale

        requireActivity().resources.updateConfiguration(
            configuration,
            null
        )

        // With counter 0 the locale is only applied; with counter 1 or more changeLanguage runs,
        // then counter is incremented either way.
        if (counter > 0) { changeLanguage() }

        counter++
    }

    fun checkDefaultBrowser(mcontext: Context) {
        var isDefaultBrowser = false
        try {
            // Get default WebBrowser Activity info from Android OS
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
            // MATCH_DEFAULT_ONLY resolves the activity that handles plain http links by default.
            val info = context?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // If resolution yields null, the !! throws, the catch below logs it, and
            // isDefaultBrowser stays false, so the settings screen opens.
            val packageName = info!!.activityInfo.packageName
            Log.e("log:: packageName ", packageName)
            val pm = mcontext.packageManager
            // The default handler's package is compared with this app's package name.
            isDefaultBrowser = packageName == "net.dalsano.tech.torjoni"
            val viewIntent =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.google.com"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isDefaultBrowser) {
            Log.e("log:: packageName ", isDefaultBrowser.toString())
            // A device without the default-apps screen throws ActivityNotFoundException, which is
            // only logged.
            try { startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
        } else {
            Toast.makeText(context, "Already Default Browser", Toast.LENGTH_SHORT).show()
        }
    }

    fun setMode(isOn: Boolean, type: String) {
        Log.e("onChangeSwitch:: ", isOn.toString())
        // The click handler passes AppLabels.parentalControl, so the "Parental Control" branch
        // runs only when that label equals this literal.
        when (type) {
            "Data Save" -> {
                mPreferencesHelper.setDataSavingsMode(isOn)
            }
            "Night Mode" -> {
                mPreferencesHelper.setDarkMode(isOn)
            }
            "Parental Control" -> {
                val fragmentManager = this.fragmentManager
                fragmentManager?.let {
                    val dialogFragment = ParentalControlDialog()
                    dialogFragment.show(it, "MyCustomFragment")
                    // The mode is saved only when a fragment manager is present, in the same step
                    // that shows the dialog.
                    mPreferencesHelper.setParentalMode(isOn)
                }


            }

        }

    }

    private fun checkToTheme() {
        val checkTheme = mPreferencesHelper.getDarkMode()
        if (checkTheme == false) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (checkTheme == true) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    /**
     * DialogTheme is applied to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }


}
