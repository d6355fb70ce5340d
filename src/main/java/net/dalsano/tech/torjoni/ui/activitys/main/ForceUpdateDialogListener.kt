/*
 * Implements the force-update dialog callbacks by logging at error level under the forceUpdate
 * tag. onHomeContentUpdate does nothing, and no callback reads its arguments.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.util.Log
import net.dalsano.tech.torjoni.notification.ForceUpdateUtil

class ForceUpdateDialogListener : ForceUpdateUtil.IDialogForceUpdate {
    override fun onViewTimerStop(isStop: Boolean) {
        Log.e("forceUpdate", " onViewTimerStop:::")
    }

    override fun onHomeContentUpdate(updateCode: Int, link: String?) {
    }

    override fun goNextUi() {
        Log.e("forceUpdate", " goNextUI:::")
    }

    override fun onError() {
        Log.e("forceUpdate", "onError:::")
    }

}
