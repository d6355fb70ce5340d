/*
 * Builds the navigation action from the home screen to the browser screen and passes the url in a
 * Bundle with that action's id; callers get instances only through the companion factory.
 */
package net.dalsano.tech.torjoni.ui.fragments.home

import android.os.Bundle

import androidx.navigation.NavDirections

import net.dalsano.tech.torjoni.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToBrowserFragment(
    public val url: String = "\"\""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_browserFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToBrowserFragment(url: String = "\"\""): NavDirections =
        ActionHomeFragmentToBrowserFragment(url)
  }
}
