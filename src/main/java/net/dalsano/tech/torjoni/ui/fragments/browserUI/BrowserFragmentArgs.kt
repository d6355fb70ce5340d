/*
 * Carries the browser fragment's one navigation argument, "url", to and from a Bundle or
 * SavedStateHandle under that key. The two factories use the declared default when the key is
 * absent, but reject a key that is present with a null value.
 */
package net.dalsano.tech.torjoni.ui.fragments.browserUI

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class BrowserFragmentArgs(
  val url: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
      // Sets the app's class loader on the bundle before any value is read from it.
      bundle.setClassLoader(BrowserFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A null entry is an error, not a reason to use the default: putString("url", null) ends
        // up throwing here.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __url = "\"\""
      }
      return BrowserFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrowserFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = "\"\""
      }
      return BrowserFragmentArgs(__url)
    }
  }
}
