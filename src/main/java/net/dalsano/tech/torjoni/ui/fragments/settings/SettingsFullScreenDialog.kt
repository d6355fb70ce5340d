/*
 * Shows the browser's full-screen settings dialog, reading each option's stored state from the
 * injected PreferencesHelper and writing every change straight back to it. onCreateView inflates
 * the binding and then calls setView, which builds the settings list and the about list and wires
 * the fixed buttons in the layout. Toggle buttons are image views whose on or off drawable mirrors
 * a local flag captured by their click lambdas. Sub-screens open as separate dialogs on the parent
 * fragment manager. The brightness slider needs the system write-settings permission, and the
 * language switch recreates the activity so the new locale takes effect.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.DeleteType
import net.dalsano.tech.torjoni.databinding.LayoutSettingsFullScreenDialogBinding
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemId
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemModel
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemModel
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemOption
import net.dalsano.tech.torjoni.ui.fragments.bookmark.CallbackListener
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel

/**
 * Hilt's generated base class injects mPreferencesHelper when the fragment attaches, so it is
 * ready before onCreateView reads it. callbackListener defaults to null and is only handed on to
 * AboutFullScreenDialog.
 */
@AndroidEntryPoint
class SettingsFullScreenDialog(private val callbackListener: MainActivity? = null) :
    Hilt_SettingsFullScreenDialog(), CallbackListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSettingsFullScreenDialogBinding
    /**
     * Scoped to this fragment and passed to every DeleteDialog, which uses it to clear history or
     * cache.
     */
    private val viewModel: HistoryViewModel by viewModels()

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    private lateinit var adapter: SettingsAdapter
    private lateinit var aboutAdapter: AboutAdapter
    /**
     * DialogFragment applies this style to its window, which gives the full-screen look.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Lets the back key and outside touches dismiss the dialog.
        isCancelable = true
        // attachToParent is false because DialogFragment places the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_settings_full_screen_dialog,
            container,
            false
        )

        // Must run after inflation, since every step in setView goes through binding.
        setView()
        return binding.root
    }

    private fun setView() {
        // dialog is null when the fragment is not shown as a dialog, so the tap then does nothing.
        binding.imgBack.setOnClickListener { dialog?.dismiss() }

        // The three flags are read once, so the list shows the values stored when the view was
        // created.
        val dataSave = mPreferencesHelper.getDataSavingsMode()
        val darkMode = mPreferencesHelper.getDarkMode()
        val parental = mPreferencesHelper.getParentalMode()




        // The adapter's switch callback passes the new state and the item id. setMode
        // uses that id to choose which preference to write.
        adapter =
            SettingsAdapter(
                SettingsItemStaticData.getSettingsItemStaticData(
                    context,
                    dataSave,
                    darkMode,
                    parental
                ), { isChecked: Boolean, id: Int ->
                    setMode(isChecked, id)
                })

        // set item click listener
        adapter.setOnItemClickListener { item: SettingsItemModel ->
            if (item.id == SettingsItemOption.generalSettings.id) {
                showGeneralSettingsDialog()
            } else if (item.id == SettingsItemOption.nightMode.id) {
                // Tapping the night mode row opens the brightness slider, while its switch goes
                // through setMode to the dark mode flag. Rows whose id matches none of these
                // branches do nothing on a tap.
                showNightModeDialog()
            } else if (item.id == SettingsItemOption.privacy.id) {
                showPrivacyDialog()
            } else if (item.id == SettingsItemOption.about.id) {
                showAboutDialog()
            }
        }
        binding.rvList.adapter = adapter
        // Beyond the list, the layout has fixed buttons for data saving, default browser, search
        // engine, language and privacy, each wired in these three calls.
        setSettingsView()
        setGeneralSettingView()
        setPrivacyView()
        // Each about item carries its own link, which the web dialogs below load.
        aboutAdapter = AboutAdapter(AboutItemStaticData.getAboutItemStaticData(context))
        aboutAdapter.setOnItemClickListener { item: AboutItemModel ->
            if (item.id == AboutItemId.report.id) {
                // Only the report row opens a form; the other four open a web view titled from
                // string resources with the item's link.
                showReportDialog()
            } else if (item.id == AboutItemId.privacy.id) {
                showAboutWebDialog(getString(R.string.privacy_policy), item.link)
            } else if (item.id == AboutItemId.disclaimer.id) {
                showAboutWebDialog(getString(R.string.disclaimer), item.link)
            } else if (item.id == AboutItemId.about.id) {
                showAboutWebDialog(getString(R.string.about), item.link)
            } else if (item.id == AboutItemId.fairUsage.id) {
                showAboutWebDialog(getString(R.string.fair_usage), item.link)
            }
        }
        binding.rvAboutList.adapter = aboutAdapter
    }

    private fun setSettingsView() {
        binding.btnDarkMode.setOnClickListener { showNightModeDialog() }
        // The list switch for dataSave and this button both write the same preference. This local
        // flag is read once, so it follows only this button's taps.
        var isDataSavingON = mPreferencesHelper.getDataSavingsMode()
        binding.dataSaveSwitchCompat11.setImageDrawable(if (isDataSavingON) requireContext().getDrawable(
            R.drawable.ic_switch_on
        )
        else requireContext().getDrawable(
            R.drawable.ic_switch_off
        ))
        binding.dataSaveSwitchCompat11.setOnClickListener {
            // Flips the captured flag first, so the drawable and the stored value both use the new
            // state.
            isDataSavingON = !isDataSavingON
            binding.dataSaveSwitchCompat11.setImageDrawable(if (isDataSavingON) requireContext().getDrawable(
                R.drawable.ic_switch_on
            )
            else requireContext().getDrawable(
                R.drawable.ic_switch_off
            ))
            mPreferencesHelper.setDataSavingsMode(isDataSavingON)
        }
    }

    /**
     * Resolves which app handles a plain http link and compares its package with this app's
     * package name.
     */
    fun checkDefaultBrowser(mcontext: Context) {
        var defaultBrowsers = false
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://")
            )

            // If no activity handles a plain http link, the non-null assertion throws. The catch
            // below swallows it, defaultBrowsers stays false, and the default apps screen still
            // opens.
            val resolveInfo: ResolveInfo =
                (context?.packageManager!!.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                ))!!
            val packageName = resolveInfo.activityInfo.packageName
            Log.e("log:: packageName ", packageName)
            mcontext.packageManager

            // True only when the resolved handler is this app, in which case just a toast is
            // shown.
            defaultBrowsers = packageName == "net.dalsano.tech.torjoni"

            Intent(
                Intent.ACTION_VIEW
            ).setData(Uri.parse("http://www.google.com"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Any result other than this app, including a failure above, opens the system's default
        // apps screen, where this app can be chosen as the browser.
        if (!defaultBrowsers) {
            Log.e("log:: packageName ", defaultBrowsers.toString())
            // Some devices have no default apps screen; the exception is caught so the tap does
            // nothing instead of crashing.
            try { startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)) } catch (e: ActivityNotFoundException) { e.printStackTrace() }

        } else {

            Toast.makeText(context, "Already Default Browser", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Starting MainActivity again and recreating the current one reloads the screens with
     * resources for the new locale.
     */
    private fun changeLanguage() {
        dialog?.dismiss()
        val intent = Intent(requireActivity(), MainActivity::class.java)
        requireContext().startActivity(intent)
        requireActivity().recreate()
    }

    /**
     * A failure here is printed and skipped, so the preference may already hold the new language
     * while the screen keeps the old one.
     */
    private fun setLanguage(language: String) {
        try {
            Log.e("language change:: ", language)
            // The stored code becomes the process default locale and the activity's resource
            // configuration.
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            requireActivity().resources.updateConfiguration(config, null)
            changeLanguage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setGeneralSettingView() {
        binding.btnDefaultBrowser.setOnClickListener {
            checkDefaultBrowser(requireContext())
        }
        mPreferencesHelper.getSearchEngine()

        binding.btnSearchEngine.setOnClickListener {
            showSearchEngineDialog();
        }

        // "bn" shows the Bangla icon; any other value, including null, shows English. Each tap
        // swaps "bn" and "eng", so a null value becomes "bn" on the first tap.
        var lan = mPreferencesHelper.getLanguage()
        binding.btnLanguageSwitch.setImageDrawable(if (lan == "bn") requireContext().getDrawable(
            R.drawable.ic_bangla
        )
        else requireContext().getDrawable(
            R.drawable.ic_english
        ))
        binding.btnLanguageSwitch.setOnClickListener {
            lan = if (lan == "bn") "eng"
            else "bn"
            binding.btnLanguageSwitch.setImageDrawable(if (lan == "bn") requireContext().getDrawable(
                R.drawable.ic_bangla
            )
            else requireContext().getDrawable(
                R.drawable.ic_english
            ))
            // The code is stored before setLanguage recreates the activity, so the new screens can
            // read it.
            mPreferencesHelper.setLanguage(lan!!)
            setLanguage(lan!!)
        }
    }

    /**
     * Wires two delete buttons that differ only in title, description and DeleteType id, plus four
     * toggles that share one pattern with separate preference keys.
     */
    private fun setPrivacyView() {
        binding.btnClearHistory.setOnClickListener {
            showDeleteDialog(
                getString(R.string.delete_history),
                getString(R.string.delete_history_des),
                DeleteType.HISTORY.id, viewModel
            )
        }
        binding.btnClearData.setOnClickListener {
            showDeleteDialog(
                getString(R.string.clear_cache),
                getString(R.string.clear_cache_des),
                DeleteType.CACHE.id, viewModel
            )
        }

        // Each toggle keeps its state under its own string key through getDataBool and
        // setDataBool; the key must match wherever the browser reads that option.
        var isClearHistory = mPreferencesHelper.getDataBool("Clear Browser History")
        binding.btnClearHistoryCheckBox.setImageDrawable(if (isClearHistory) requireContext().getDrawable(
            R.drawable.ic_switch_on
        )
        else requireContext().getDrawable(
            R.drawable.ic_switch_off
        ))
        binding.btnClearHistoryCheckBox.setOnClickListener {
            isClearHistory = !isClearHistory
            binding.btnClearHistoryCheckBox.setImageDrawable(if (isClearHistory) requireContext().getDrawable(
                R.drawable.ic_switch_on
            )
            else requireContext().getDrawable(
                R.drawable.ic_switch_off
            ))
            mPreferencesHelper.setDataBool("Clear Browser History", isClearHistory)
        }

        var isClearCookies = mPreferencesHelper.getDataBool("PREF_KEY_CLEAR_COOKIES")
        binding.btnClearCookieCheckBox.setImageDrawable(if (isClearCookies) requireContext().getDrawable(
            R.drawable.ic_switch_on
        )
        else requireContext().getDrawable(
            R.drawable.ic_switch_off
        ))
        binding.btnClearCookieCheckBox.setOnClickListener {
            isClearCookies = !isClearCookies
            binding.btnClearCookieCheckBox.setImageDrawable(if (isClearCookies) requireContext().getDrawable(
                R.drawable.ic_switch_on
            )
            else requireContext().getDrawable(
                R.drawable.ic_switch_off
            ))
            mPreferencesHelper.setDataBool("PREF_KEY_CLEAR_COOKIES", isClearCookies)
        }

        var isDoNotAsk = mPreferencesHelper.getDataBool("PREF_KEY_DO_NOT_ASK")
        binding.btnDoNotAskCheckBox.setImageDrawable(if (isDoNotAsk) requireContext().getDrawable(
            R.drawable.ic_switch_on
        )
        else requireContext().getDrawable(
            R.drawable.ic_switch_off
        ))
        binding.btnDoNotAskCheckBox.setOnClickListener {
            isDoNotAsk = !isDoNotAsk
            binding.btnDoNotAskCheckBox.setImageDrawable(if (isDoNotAsk) requireContext().getDrawable(
                R.drawable.ic_switch_on
            )
            else requireContext().getDrawable(
                R.drawable.ic_switch_off
            ))
            mPreferencesHelper.setDataBool(
                "PREF_KEY_DO_NOT_ASK",
                isDoNotAsk
            )
        }

        var isAdBlocked = mPreferencesHelper.getDataBool("PREF_KEY_AD_BLOCKER")
        binding.btnAdBlockerCheckBox.setImageDrawable(if (isAdBlocked) requireContext().getDrawable(
            R.drawable.ic_switch_on
        )
        else requireContext().getDrawable(
            R.drawable.ic_switch_off
        ))
        binding.btnAdBlockerCheckBox.setOnClickListener {
            isAdBlocked = !isAdBlocked
            binding.btnAdBlockerCheckBox.setImageDrawable(if (isAdBlocked) requireContext().getDrawable(
                R.drawable.ic_switch_on
            )
            else requireContext().getDrawable(
                R.drawable.ic_switch_off
            ))
            mPreferencesHelper.setDataBool(
                "PREF_KEY_AD_BLOCKER",
                isAdBlocked
            )
        }
    }

    private fun showGeneralSettingsDialog() {
        Log.e("open:: ", "showGeneralSettingsDialog")
        // Gets this fragment's dialog so the sub-screen can act on it.
        GeneralSettingsFullScreenDialog(context,dialog).show(parentFragmentManager, "tag")
    }


    private fun showPrivacyDialog() {
        Log.e("open:: ", "showPrivacyDialog")
        PrivacyFullScreenDialog(requireContext()).show(parentFragmentManager, "tag")
    }

    private fun showAboutDialog() {
        Log.e("open:: ", "showAboutDialog")
        // Passes this fragment as a CallbackListener, so the about screen can dismiss this dialog
        // through onDataReceived.
        AboutFullScreenDialog(callbackListener, this@SettingsFullScreenDialog).show(parentFragmentManager, "tag")
    }

    /**
     * From API 23, writing the system brightness needs the write-settings permission. Without it
     * the method opens that permission screen for this package and returns, so the user must tap
     * again after granting it.
     */
    private fun showNightModeDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(requireActivity())) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                startActivity(intent)
                return
            }
        }
        val builder = AlertDialog.Builder(
            requireActivity()
        )
        builder.setMessage(getString(R.string.nightMode))
        val bar = SeekBar(requireActivity())
        // The slider runs up to 254. On API 26 and later its lowest value is 10; below that it can
        // reach 0.
        bar.max = 254
        // A stored 0 counts as unset, and the slider starts at the current system brightness
        // instead. For example, with nothing stored and a system level of 128 the slider starts at
        // 128, and dragging it to 200 writes 200 to the system and to the preference.
        bar.progress =
            if (mPreferencesHelper.getDataInt("PREF_KEY_NIGHT_MODE") == 0) Settings.System.getInt(
                requireActivity().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ) else mPreferencesHelper.getDataInt(
                "PREF_KEY_NIGHT_MODE"
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) bar.min = 10
        bar.keyProgressIncrement = 1
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Every progress change, by drag or by key step of 1, applies the brightness at
                // once and stores it.
                setScreenBrightness(progress)
                mPreferencesHelper.setDataInt("PREF_KEY_NIGHT_MODE", progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar) {}
            override fun onStopTrackingTouch(seek: SeekBar) {}
        })
        builder.setView(bar)
        builder.show()
    }

    private fun showReportDialog() {
        Log.e("open:: ", "showReportDialog")
        ReportDialog().show(parentFragmentManager, "tag")
    }



    private fun showSearchEngineDialog() {
        Log.e("open:: ", "showSearchEngineDialog")
        SearchEngineDialog().show(parentFragmentManager, "tag")
    }

    private fun showDeleteDialog(title: String, des: String, type: Int, mViewModel: HistoryViewModel) {
        Log.e("open:: ", "showDeleteDialog")
        DeleteDialog(title, des, type,mViewModel).show(parentFragmentManager, "tag")

    }

    private fun showAboutWebDialog(title: String, url: String) {
        Log.e("open:: ", "showDeleteDialog")
        AboutWebView(title, url).show(parentFragmentManager, "tag")

    }

    private fun setScreenBrightness(brightnessValue: Int) {
        // Values outside 0 to 255 are dropped silently.
        if (brightnessValue >= 0 && brightnessValue < 256) {
            try {
                // Brightness mode is set to manual first so the system uses the written level
                // instead of adjusting it automatically.
                Settings.System.putInt(
                    requireActivity().contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                )
                Settings.System.putInt(
                    requireActivity().contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS,
                    brightnessValue
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This writes data-savings mode, dark mode or parental mode depending on the item id. Any other
     * id is ignored.
     */
    fun setMode(mode: Boolean, type: Int) {
        Log.e("onChangeSwitch:: ", mode.toString())
        if (type == SettingsItemOption.dataSave.id) {
            mPreferencesHelper.setDataSavingsMode(mode)
        } else if (type == SettingsItemOption.nightMode.id) {
            mPreferencesHelper.setDarkMode(mode)
        } else if (type == SettingsItemOption.parentalControl.id) {
            mPreferencesHelper.setParentalMode(mode)
        }

    }

    /**
     * Maps the stored dark mode flag to AppCompat's default night mode, which applies to every
     * AppCompat activity in the process.
     */
    private fun checkToTheme() {
        val mode = mPreferencesHelper.getDarkMode()
        if (!mode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (mode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * The passed string is ignored; any callback closes this settings dialog.
     */
    override fun onDataReceived(data: String) {
        dismiss()
    }

}
