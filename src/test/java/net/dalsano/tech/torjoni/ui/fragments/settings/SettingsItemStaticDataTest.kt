package net.dalsano.tech.torjoni.ui.fragments.settings

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemOption.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsItemStaticDataTest {

    @Test
    fun eachSwitchRowShowsItsOwnFlagAndTheOtherRowsHaveNoSwitch() {
        val context = RuntimeEnvironment.getApplication()
        val rows = SettingsItemStaticData.getSettingsItemStaticData(context, true, false, true)
        assertEquals(listOf(nightMode, dataSave, parentalControl, generalSettings, privacy, about).map { it.id },
            rows.map { it.id })
        assertEquals(listOf(false, true, true, false, false, false), rows.map { it.isEnable })
        assertEquals(listOf(true, true, true, false, false, false), rows.map { it.isShow })
        val on = context.getDrawable(R.drawable.ic_switch_on)!!.constantState
        assertEquals(listOf(false, true, true), rows.take(3).map { it.rightIcon!!.constantState == on })
    }
}
