/*
 * Tests the update check the app runs at start, with Remote Config read from a temporary file that
 * each test writes. remoteConfig sets the latest and minimum version codes, the force flag and the
 * home-content code; tests then start MainActivity or call ForceUpdateUtil directly and run the
 * main looper until a dialog, callback or log line appears. The checks cover which dialog buttons
 * show, the store intent started on update, and when the home feed is fetched again and its code
 * stored.
 */
package net.dalsano.tech.torjoni.notification

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ForceUpdateUtilTest {
    @get:Rule val standIns = StandIns()
    @get:Rule val folder = TemporaryFolder()

    private val store = "https://play.google.com/store/apps/details?id=net.dalsano.tech.torjoni"
    /**
     * The app's preference file, used here to preset and read PREF_KEY_HOME_CONTENT_UPDATE.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("torjoni_pref", 0)

    /** Remote Config's values, from a file of this test (the app's own version code is 3). */
    private fun remoteConfig(code: Int, force: Boolean = false, minimum: Int = 1, homeCode: Int = 0) {
        // The force flag is written as the text "true" or "false", not as a JSON boolean.
        val version = JSONObject().put("latest_version_code", code).put("latest_version_force_update", "$force")
            .put("minimum_recommended_version_code", minimum).put("link", store)
        // home_content_update carries no link: the start goes on without one.
        val home = JSONObject().put("latest_version_code", homeCode)
        // Each entry's value is itself a JSON object serialised to a string, one more layer of
        // encoding than the outer file.
        val entries = JSONObject().put("latest_app_version", version.toString()).put("home_content_update", home.toString())
        val file = folder.newFile()
        file.writeText(JSONObject().put("entries", entries).toString())
        // Set after StandIns has pointed the property at the shared file, so this test's file
        // takes its place; StandIns clears it after the test.
        System.setProperty("torjoni.remoteconfig.url", file.toURI().toString())
    }

    /**
     * Null while no dialog has been shown since the last ShadowDialog.reset.
     */
    private fun updateDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun AlertDialog.shows(which: Int) =
        getButton(which).let { it != null && it.visibility == View.VISIBLE }

    @Test
    fun newerVersionAtStartShowsTheUpdateDialogWhoseUpdateOpensTheLink() {
        // Code 4 is above the app's own 3, so the start shows the update dialog.
        remoteConfig(code = 4)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("No thanks", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())

        // Update starts a VIEW intent for the store link and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(store), opened.data)
        assertTrue(activity.isFinishing)
    }

    /** Runs the check the app runs at start and tells whether an update dialog came up. */
    private fun check(activity: Activity): AlertDialog? {
        // Cleared first, so a dialog from an earlier check or from the start is not taken for this
        // one.
        ShadowDialog.reset()
        var done = false
        ForceUpdateUtil().forceUpdate(activity, true, object : ForceUpdateUtil.IDialogForceUpdate {
            override fun goNextUi() {}
            override fun onError() {}
            override fun onViewTimerStop(isStop: Boolean) {}
            override fun onHomeContentUpdate(updateCode: Int, link: String?) { done = true }
        })
        // onHomeContentUpdate is the last callback the check makes here; if it never comes, the
        // wait times out and the assert fails.
        idleUntil { done }
        assertTrue(done)
        return updateDialog()
    }

    @Test
    fun dialogFollowsTheVersionCodes() {
        remoteConfig(code = 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The condition never holds, so this only runs the looper for a second, letting the
        // start's own check finish before the direct checks.
        idleUntil(1000) { false }
        // The same code as the app's (3) shows no dialog.
        assertNull(check(activity))

        remoteConfig(code = 4)
        val optional = check(activity)!!
        assertTrue(optional.isShowing)
        assertTrue(optional.shows(DialogInterface.BUTTON_POSITIVE) && optional.shows(DialogInterface.BUTTON_NEUTRAL))
        // No thanks closes the optional dialog and leaves the activity running.
        optional.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(optional.isShowing)
        assertFalse(activity.isFinishing)

        // With force on, only the update button is offered.
        remoteConfig(code = 4, force = true)
        val forced = check(activity)!!
        assertTrue(forced.shows(DialogInterface.BUTTON_POSITIVE))
        assertFalse(forced.shows(DialogInterface.BUTTON_NEUTRAL))

        // A minimum recommended code of 4, above the app's 3, also hides No thanks even with force
        // off.
        remoteConfig(code = 4, minimum = 4)
        assertFalse(check(activity)!!.shows(DialogInterface.BUTTON_NEUTRAL))
    }

    /**
     * Each fetch of the home feed logs this message once under the tag "Torjoni::", so the count
     * is the number of fetches.
     */
    private fun homeFetches() = ShadowLog.getLogsForTag("Torjoni::").count { it.msg == "All Local Home Data Added" }

    /** Starts the app with [stored] as the kept home-content code and [remote] as Remote Config's. */
    private fun startWithHomeCodes(stored: Int, remote: Int) {
        // commit writes before the activity starts, so the start reads this code.
        prefs.edit().putInt("PREF_KEY_HOME_CONTENT_UPDATE", stored).commit()
        remoteConfig(code = 3, homeCode = remote)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the update code is logged and the first fetch is done, then runs a further
        // 1.5 seconds so a second fetch has time to show up.
        idleUntil { ShadowLog.getLogsForTag("home updateCode:: ").isNotEmpty() && homeFetches() > 0 }
        idleUntil(1500) { false }
    }

    @Test
    fun newerHomeContentCodeFetchesTheFeedAgainAndIsStored() {
        // The empty store fetches the feed once at start; the newer code fetches it again.
        startWithHomeCodes(stored = 1, remote = 2)
        // Remote 2 above stored 1: the feed is fetched at start and again, and 2 is stored.
        assertEquals(2, homeFetches())
        assertEquals(2, prefs.getInt("PREF_KEY_HOME_CONTENT_UPDATE", 0))
    }

    @Test
    fun homeContentCodeNotAboveTheStoredOneFetchesNothingMore() {
        startWithHomeCodes(stored = 2, remote = 2)
        // Remote 2 equal to stored 2: only the fetch at start happens, and the stored code stays
        // 2.
        assertEquals(1, homeFetches())
        assertEquals(2, prefs.getInt("PREF_KEY_HOME_CONTENT_UPDATE", 0))
    }
}
