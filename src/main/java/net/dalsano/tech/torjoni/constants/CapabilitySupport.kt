/*
 * Reports per capability whether this device supports it, where only full incognito depends on the
 * Android version (API 28).
 */
package net.dalsano.tech.torjoni.constants

import android.os.Build

val Capabilities.isSupported: Boolean get() = when (this) {
    Capabilities.FULL_INCOGNITO -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    Capabilities.WEB_RTC -> true
    Capabilities.THIRD_PARTY_COOKIE_BLOCKING -> true
}
