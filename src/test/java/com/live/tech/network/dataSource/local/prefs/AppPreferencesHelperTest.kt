/*
 * Checks AppPreferencesHelper's defaults on an empty store, and that values set through one helper
 * are read back by a second helper built over the same preference name under Robolectric's
 * application context.
 */
package com.live.tech.network.dataSource.local.prefs

import com.live.tech.network.di.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesHelperTest {

    /**
     * Each call builds a new helper, so the reads through the second one show that the values were
     * stored under the name NetworkModule provides and are not only held in the first helper.
     */
    private fun helper() = AppPreferencesHelper(
        RuntimeEnvironment.getApplication(), NetworkModule.providePreferenceName())

    @Test
    fun storesThePreferencesTheAppUsesAndReadsThemBack() {
        val fresh = helper()
        assertEquals("Google", fresh.getSearchEngine())
        assertEquals("bn", fresh.getLanguage())
        assertFalse(fresh.getDarkMode())

        fresh.setSearchEngine("Bing")
        fresh.setLanguage("eng")
        fresh.setDarkMode(true)
        fresh.setDataSavingsMode(true)
        fresh.setLastVisitedSiteUrl("https://www.wikipedia.org/")
        fresh.setDataInt(AppPreferencesHelper.PREF_KEY_NIGHT_MODE, 70)
        fresh.setDataBool(AppPreferencesHelper.PREF_KEY_AD_BLOCKER, true)

        val again = helper()
        assertEquals("Bing", again.getSearchEngine())
        assertEquals("eng", again.getLanguage())
        assertTrue(again.getDarkMode())
        assertTrue(again.getDataSavingsMode())
        assertEquals("https://www.wikipedia.org/", again.getLastVisitedSiteUrl())
        assertEquals(70, again.getDataInt(AppPreferencesHelper.PREF_KEY_NIGHT_MODE))
        // The flag is written under PREF_KEY_AD_BLOCKER but read through getAdBlock, so both must
        // refer to the same stored value.
        assertTrue(again.getAdBlock())
    }
}
