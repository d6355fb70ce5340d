/*
 * Robolectric tests of the settings dialog and the dialogs it opens: privacy, general settings,
 * search engine, brightness, the default-browser check and the about pages. Each is checked for
 * what it saves through the preferences helper and what it shows when reopened or after the
 * activity is recreated. settings() opens the dialog from the More menu each time and takes it
 * from shown(), and openPrivacy builds on it. A switch's state is read from which drawable its
 * ImageView holds, and list rows are found by their title text.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import com.live.tech.network.models.history.HistoryModel
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.activitys.main.openedUrl
import net.dalsano.tech.torjoni.ui.fragments.appDb
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
import net.dalsano.tech.torjoni.ui.fragments.shown
import net.dalsano.tech.torjoni.ui.fragments.tapRow
import net.dalsano.tech.torjoni.ui.fragments.rowOf
import net.dalsano.tech.torjoni.ui.fragments.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFullScreenDialogTest {
    @get:Rule val standIns = StandIns()

    /**
     * Built lazily on first use. JUnit makes a new test instance for each test, so every test gets
     * its own activity. The rotation test builds its own controller instead, because it needs
     * recreate().
     */
    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun settings(): SettingsFullScreenDialog {
        activity.openFromMore(R.string.settings)
        return activity.shown()
    }

    /**
     * Compares constantState, the state shared by drawables loaded from the same resource. Two
     * separately loaded switch-on drawables therefore compare equal.
     */
    private fun ImageView.isOn() =
        drawable.constantState == activity.getDrawable(R.drawable.ic_switch_on)!!.constantState

    /** The switch of the settings list's row titled [title]. */
    private fun SettingsFullScreenDialog.rowSwitch(title: Int): ImageView {
        // List rows exist only after binding, so the wait needs at least one child before the row
        // is searched.
        idleUntil { binding.rvList.childCount > 0 }
        return rowOf(binding.rvList, getString(title))!!.findViewById(R.id.switchCompat)!!
    }

    @Test
    fun switchesSaveTheirPreferencesAndShowThemWhenReopened() {
        var dialog = settings()
        // A lambda, so a reopened dialog's new views are looked up again. It covers three list-row
        // switches plus four binding image views, 7 in all.
        val switches = { d: SettingsFullScreenDialog ->
            listOf(d.rowSwitch(R.string.data_save), d.rowSwitch(R.string.nightMode), d.rowSwitch(R.string.parentalControl),
                d.binding.btnClearHistoryCheckBox, d.binding.btnClearCookieCheckBox, d.binding.btnDoNotAskCheckBox,
                d.binding.btnAdBlockerCheckBox)
        }
        // Each switch must start off, and one tap each turns it on.
        switches(dialog).forEach { assertFalse(it.isOn()); it.performClick() }
        val prefs = dialog.mPreferencesHelper
        assertTrue(prefs.getDataSavingsMode())
        assertTrue(prefs.getDarkMode())
        assertTrue(prefs.getParentalMode())
        // The history switch is read under a key that equals its title text, while the other three
        // use PREF_KEY_ names.
        listOf("Clear Browser History", "PREF_KEY_CLEAR_COOKIES", "PREF_KEY_DO_NOT_ASK", "PREF_KEY_AD_BLOCKER")
            .forEach { assertTrue(it, prefs.getDataBool(it)) }

        dialog.binding.imgBack.performClick()
        // Back closes the dialog, so settings() builds a new one whose views must show the saved
        // values.
        dialog = settings()
        switches(dialog).forEach { assertTrue(it.isOn()) }
        assertTrue(dialog.binding.dataSaveSwitchCompat11.isOn())
        // A second tap turns a switch off again.
        dialog.rowSwitch(R.string.data_save).performClick()
        // The second tap must change both the row's drawable and the saved flag back to false.
        assertFalse(dialog.rowSwitch(R.string.data_save).isOn())
        assertFalse(prefs.getDataSavingsMode())
    }

    @Test
    fun brightnessAsksForTheGrantThenSetsAndSavesTheLevel() {
        val resolver = activity.contentResolver
        // Starts the system brightness at 200, so the later value of 120 is a real change.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200)
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED on the write-settings app op denies the grant, so the first tap must send
        // the user to the grant screen for this package instead of showing the slider.
        appOps.setMode("android:write_settings", Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        val dialog = settings()
        dialog.binding.btnDarkMode.performClick()
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.action)
        assertEquals("package:" + activity.packageName, ask.dataString)

        // With the op allowed, the same button shows the brightness dialog.
        appOps.setMode("android:write_settings", Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        dialog.binding.btnDarkMode.performClick()
        // Setting progress from code still calls the SeekBar's change listener, which both saves
        // the level and writes it to the system setting.
        slider().progress = 120
        assertEquals(120, dialog.mPreferencesHelper.getDataInt("PREF_KEY_NIGHT_MODE"))
        assertEquals(120, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS))
        dialog.binding.btnDarkMode.performClick()
        // Reopened, the slider starts at the saved 120 rather than the earlier system value of
        // 200.
        assertEquals(120, slider().progress)
    }

    @Test
    fun defaultBrowserCheckOffersTheChoiceUnlessThisAppIsDefault() {
        val dialog = settings()
        // The manifest makes this app a browser, and the only one here.
        dialog.binding.btnDefaultBrowser.performClick()
        assertEquals("Already Default Browser", ShadowToast.getTextOfLatestToast())
        // When the app is already the default browser, only a toast shows and no activity is
        // started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // With no browser resolving links, the check offers the choice on the default apps screen.
        activity.packageManager.setComponentEnabledSetting(activity.componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
        dialog.binding.btnDefaultBrowser.performClick()
        // After the component is disabled, the check opens the default-apps settings screen.
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun searchEngineChoiceIsSaved() {
        val dialog = settings()
        dialog.binding.btnSearchEngine.performClick()
        // The engine chooser is added to the activity's fragment manager, so the test waits there
        // before reading it.
        idleUntil { activity.supportFragmentManager.fragments.any { it is SearchEngineDialog } }
        val engines = activity.shown<SearchEngineDialog>()
        assertEquals(R.id.googleRB, engines.binding.radioGroup.checkedRadioButtonId)
        engines.binding.bingRB.performClick()
        engines.binding.btnSubmit.performClick()
        // The default selection is the Google button, and choosing Bing saves the name "Bing".
        assertEquals("Bing", dialog.mPreferencesHelper.getSearchEngine())
    }

    @Test
    fun privacyCheckboxesAndSwitchSaveAndShowWhenReopened() {
        var privacy = openPrivacy()
        with(privacy.binding) { listOf(checkBoxHistory, checkBoxCookies, checkBoxDontAskAgain, switchCompat) }
            .forEach { assertFalse(it.isChecked); it.performClick() }
        // The privacy dialog writes the same four keys as the settings dialog's checkboxes.
        listOf("Clear Browser History", "PREF_KEY_CLEAR_COOKIES", "PREF_KEY_DO_NOT_ASK", "PREF_KEY_AD_BLOCKER")
            .forEach { assertTrue(it, privacy.mPreferencesHelper.getDataBool(it)) }
        privacy.binding.imgBack.performClick()
        // Both dialogs are closed, so openPrivacy goes through a fresh settings dialog before the
        // checks are read again.
        activity.shown<SettingsFullScreenDialog>().binding.imgBack.performClick()
        privacy = openPrivacy()
        with(privacy.binding) { listOf(checkBoxHistory, checkBoxCookies, checkBoxDontAskAgain, switchCompat) }
            .forEach { assertTrue(it.isChecked) }
    }

    @Test
    fun privacyClearRowsAskThenClear() {
        val db = appDb()
        // Seeds one history row straight into the database. runBlocking runs the dao call on the
        // test thread.
        runBlocking { db.historyDao().saveHistory(HistoryModel(0, "https://a.example/", "Alpha", 1000)) }
        val privacy = openPrivacy()
        // Each row tap shows a new dialog, so the latest one is looked up on every use.
        fun asked() = ShadowDialog.getLatestDialog() as AlertDialog
        fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

        tapRow(privacy.binding.rvList, "Clear Data")
        assertEquals("Clear all cache from the Browser?", asked().message())
        // The negative button declines clearing the cache, and nothing is checked as cleared.
        asked().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        tapRow(privacy.binding.rvList, "Clear Browser History")
        assertEquals("Delete your browsing data?", asked().message())
        asked().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion finishes in the background, so the test polls the history table until it is
        // empty.
        idleUntil { runBlocking { db.historyDao().getHistory() }.isEmpty() }
        assertEquals(0, runBlocking { db.historyDao().getHistory() }.size)
    }

    private fun openPrivacy(): PrivacyFullScreenDialog {
        tapRow(settings().binding.rvList, activity.getString(R.string.privacy))
        return activity.shown()
    }

    @Test
    fun aboutRowsOpenTheirPageInTheWebDialogTitledByTheRow() {
        val dialog = settings()
        // Each about row pairs its title resource with the page it must load.
        listOf(
            R.string.privacy_policy to "https://portal.example/privacy",
            R.string.fair_usage to "https://portal.example/fair-usage-policy",
            R.string.disclaimer to "https://portal.example/disclamer",
            R.string.about to "https://portal.example/about",
        ).forEach { (title, link) ->
            tapRow(dialog.binding.rvAboutList, activity.getString(title))
            val page = activity.shown<AboutWebView>()
            // The web dialog's title must show the tapped row's own title.
            assertEquals(activity.getString(title), page.binding.title.text.toString())
            assertEquals(link, shadowOf(page.binding.webView).lastLoadedUrl)
            page.binding.imgBack.performClick()
            // The test waits until the page dialog is removed, so the next shown() call does not
            // return the old one.
            idleUntil { activity.supportFragmentManager.fragments.none { it is AboutWebView } }
        }
    }

    @Test
    fun generalSettingsSpinnersSaveAndParentalControlOpensItsDialog() {
        fun open(): GeneralSettingsFullScreenDialog {
            tapRow(settings().binding.rvList, activity.getString(R.string.generalSettings))
            return activity.shown()
        }
        fun GeneralSettingsFullScreenDialog.spinner(title: String): AppCompatSpinner {
            idleUntil { binding.rvList.childCount > 0 }
            return rowOf(binding.rvList, title)!!.findViewById(R.id.appCompatSpinner)!!
        }
        var general = open()
        val prefs = general.mPreferencesHelper
        // Index 2 of the engine spinner is Bing. The test waits for the saved value to move off
        // the default "Google".
        general.spinner("Search Engine").setSelection(2)
        idleUntil { prefs.getSearchEngine() != "Google" }
        assertEquals("Bing", prefs.getSearchEngine())
        // Rows bound again keep the saved choices.
        general.binding.rvList.adapter!!.notifyDataSetChanged()
        // The condition never holds, so the full 500 passes. Any selection callbacks fired by the
        // rebind get time to run before the values are checked.
        idleUntil(500) { false }
        assertEquals("Bing", prefs.getSearchEngine())
        assertEquals("bn", prefs.getLanguage())

        tapRow(general.binding.rvList, "Parental Control")
        idleUntil { activity.supportFragmentManager.fragments.any { it is ParentalControlDialog } }
        // Tapping the Parental Control row turns parental mode on as well as opening its dialog.
        assertTrue(prefs.getParentalMode())
        activity.shown<ParentalControlDialog>().dismiss()
        general.binding.imgBack.performClick()
        activity.shown<SettingsFullScreenDialog>().binding.imgBack.performClick()

        // Reopened, the choice stands and shows first.
        general = open()
        // selectedItem is the shown string, so the saved engine is the spinner's current choice
        // after reopening.
        assertEquals("Bing", general.spinner("Search Engine").selectedItem)
        assertEquals("Bing", prefs.getSearchEngine())
        // The saved language ("bn" until one is chosen) leads the list; English is stored as "eng".
        val language = general.spinner("Language")
        assertEquals("বাংলা", language.selectedItem)
        // Index 1 of the language spinner is English, which must be saved as "eng".
        language.setSelection(1)
        idleUntil { prefs.getLanguage() == "eng" }
        assertEquals("eng", prefs.getLanguage())
    }

    /**
     * Gathers every view in the latest dialog's window. single() fails unless there is exactly one
     * SeekBar.
     */
    private fun slider(): SeekBar = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<SeekBar>().single()

    @Test
    fun settingsDialogsComeBackWhenTheScreenTurns() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each turn recreates the activity, then waits until the restored settings dialog is
        // resumed before the next step uses it.
        fun turn(): MainActivity = controller.recreate().get().also { idleUntil { it.shown<SettingsFullScreenDialog>().isResumed } }
        controller.get().openFromMore(R.string.settings)
        // Each step opens a dialog, turns the screen, and then uses the restored dialog, so every
        // dialog type is checked after a rebuild.
        tapRow(turn().shown<SettingsFullScreenDialog>().binding.rvList, controller.get().getString(R.string.privacy))
        turn().shown<PrivacyFullScreenDialog>().binding.imgBack.performClick()
        tapRow(controller.get().shown<SettingsFullScreenDialog>().binding.rvList, controller.get().getString(R.string.generalSettings))
        turn().shown<GeneralSettingsFullScreenDialog>().binding.imgBack.performClick()
        tapRow(controller.get().shown<SettingsFullScreenDialog>().binding.rvAboutList, controller.get().getString(R.string.fair_usage))
        val page = turn().shown<AboutWebView>()
        assertEquals(controller.get().getString(R.string.fair_usage), page.binding.title.text.toString())
        assertEquals("https://portal.example/fair-usage-policy", shadowOf(page.binding.webView).lastLoadedUrl)
        page.binding.imgBack.performClick()
        tapRow(controller.get().shown<SettingsFullScreenDialog>().binding.rvList, controller.get().getString(R.string.about))

        // The re-created About list still opens its rows' pages.
        val activity = turn()
        tapRow(activity.shown<AboutFullScreenDialog>().binding.rvList, activity.getString(R.string.about))
        // The about row of the recreated about list must still hand its link on to the activity.
        assertEquals("https://portal.example/about", activity.openedUrl())
    }
}
