/*
 * Hilt application entry point that keeps the app's resources on the locale stored by
 * LocalizeManager, applying it once at startup and again after each configuration change.
 */
package net.dalsano.tech.torjoni.core

import android.app.Application
import android.content.res.Configuration

import com.prongbang.localization.LocalizeManager

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class TorjoniApp : Hilt_TorjoniApp() {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLocale()
    }

    override fun onCreate() {
        super.onCreate()
        setLocale()
    }

    private fun setLocale() {
        val configuration = resources.configuration
        val locale = LocalizeManager.getLocale(this)

       // Only a locale that differs triggers the resource update, so an unchanged configuration is
       // left alone.
       if (configuration.locale != locale) {
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
       resources.updateConfiguration(configuration, null)
        }
    }
}
