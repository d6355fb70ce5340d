/*
 * Fetches and activates Firebase Remote Config, then reads two string values, parses each with
 * ForceUpdateModel.getInstances and reports the results through IDialogForceUpdate. Callers start
 * with forceUpdate, and checkForUpdate runs only after a successful fetch, reading the shared
 * mFirebaseRemoteConfig field. When the parsed model asks for a dialog and the caller passed
 * isForForceUpdate, a non-cancelable AlertDialog offers an update that opens the model's link and
 * closes the app's task. If the fetch fails, only a log line is written and no callback fires.
 */
package net.dalsano.tech.torjoni.notification

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import net.dalsano.tech.torjoni.R

class ForceUpdateUtil {

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Callbacks through which checkForUpdate reports its outcome, all invoked on the activity's
     * listener thread.
     */
    interface IDialogForceUpdate {
        fun goNextUi()
        fun onError()
        fun onHomeContentUpdate(updateCode:Int,link:String?)
        fun onViewTimerStop(isStop:Boolean)
    }

    fun forceUpdate(
        activity: Activity,
        isForForceUpdate: Boolean,
        iDialogForceUpdate: IDialogForceUpdate?
    ) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A 3 second minimum fetch interval lets repeated calls refetch almost every time, and the
        // 2 second timeout bounds the wait before the failure listener runs.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3)
            .setFetchTimeoutInSeconds(2)
            .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.e("Config params updated: ", updated.toString())
                    checkForUpdate(activity, iDialogForceUpdate, isForForceUpdate)
                }
            }
            .addOnFailureListener {
                Log.e("Config Error: ", it.toString())
            }

    }

    private fun checkForUpdate(
        activity: Activity,
        iDialogForceUpdate: IDialogForceUpdate?,
        isForForceUpdate: Boolean
    ) {

        val LatestAppVersion1 = mFirebaseRemoteConfig.getBoolean("test")
        var LatestAppVersion = mFirebaseRemoteConfig.getString(LATEST_APP_VERSION)
        Log.e("RemoteConfig Data:: ", "LatestAppVersion1:" + LatestAppVersion1)

        Log.e("RemoteConfig Data:: ", "LatestAppVersion:" + LatestAppVersion)

        val model = ForceUpdateModel.getInstances(LatestAppVersion)

        Log.e("isLatest_force_update:", model.isLatest_version_force_update.toString())
        val build = model.isDialogShow
        // Receives isDialogShow even when isForForceUpdate is false, so callers learn whether an
        // update is pending without a dialog being shown.
        iDialogForceUpdate?.onViewTimerStop(build)
        // onError is called whenever no dialog is shown, whether because the model needs none or
        // because the caller did not ask for one.
        if (build && isForForceUpdate) {
                val builder = AlertDialog.Builder(activity)
                builder.setPositiveButton(activity.getString(R.string.update)) { dialog: DialogInterface?, which: Int ->
                    goPlayStore(activity,model.link)
                }
                // A forced update offers no way to skip it
                if (!model.isLatest_version_force_update) {
                    // Only the optional update gets this button, which continues to the next
                    // screen instead of updating.
                    builder.setNeutralButton(activity.getString(R.string.no_thanks)) { dialog: DialogInterface, which: Int ->
                        iDialogForceUpdate?.goNextUi()
                        dialog.cancel()
                    }
                }

                builder.setTitle(activity.getString(R.string.new_version_available))
                builder.setMessage(activity.getString(R.string.new_version_des))
                // Back presses and outside taps cannot dismiss it, so the user must press one of
                // the buttons.
                builder.setCancelable(false)
                builder.show()
        } else {
            iDialogForceUpdate?.onError()
        }


        // Runs after the dialog branch whichever way it went, so onHomeContentUpdate always
        // follows a successful fetch.
        LatestAppVersion = mFirebaseRemoteConfig.getString(HOME_CONTENT_UPDATE)
        Log.e("RemoteConfig Data:: ", "homeContentUpdateJson:" + LatestAppVersion)
        val homeContentUpdateModel = ForceUpdateModel.getInstances(LatestAppVersion)
        Log.e("homeContentUpdateModel:", model.isLatest_version_force_update.toString())
        iDialogForceUpdate?.onHomeContentUpdate(homeContentUpdateModel.homeContentUpdateCode,homeContentUpdateModel.link)


    }

    companion object {

        private const val LATEST_APP_VERSION = "latest_app_version"
        private const val HOME_CONTENT_UPDATE = "home_content_update"
        /**
         * Opens the link with ACTION_VIEW and then finishes this activity and those below it in
         * the task. If parsing or starting throws, the stack trace is printed and finishAffinity
         * is skipped, so the app stays open.
         */
        fun goPlayStore(activity:Activity,link:String?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                activity.startActivity(intent)
                activity.finishAffinity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
