// Stand-in for com.prongbang.localization's LocalizeManager (not served by any registry): only
// getLocale, which answers with the language the app itself saved in its preferences.
package com.prongbang.localization

import android.content.Context

import com.live.tech.network.dataSource.local.prefs.AppPreferencesHelper
import com.live.tech.network.di.NetworkModule

import java.util.Locale

object LocalizeManager {

    /**
     * The app saves "bn" or "eng" as its language; "bn" until one is chosen.
     */
    fun getLocale(context: Context): Locale {
        val preferences = AppPreferencesHelper(context, NetworkModule.providePreferenceName())
        val language = preferences.getLanguage()
        return Locale(language ?: "bn")
    }
}
