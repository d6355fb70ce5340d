package net.dalsano.tech.torjoni.ui.fragments.settings

import android.content.Context
import androidx.core.content.ContextCompat
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemModel
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemOption

/**
 * Builds the rows of the settings list, in display order. The switch rows show the state passed in;
 * the other rows open a dialog.
 */
object SettingsItemStaticData {

    /**
     * context must be non-null; the !! throws on null.
     */
    fun getSettingsItemStaticData(
        context: Context?,
        dataSave: Boolean,
        darkMode: Boolean,
        parental: Boolean
    ): List<SettingsItemModel> {
        val mList = ArrayList<SettingsItemModel>()
        context!!

        // Switch rows: isEnable holds the current state and the right icon shows it.
        fun switchRow(
            option: SettingsItemOption, image: Int, title: Int, description: Int, isOn: Boolean
        ) =
            SettingsItemModel(
                option.id,
                ContextCompat.getDrawable(context, image),
                context.getString(title),
                context.getString(description),
                isOn,
                true,
                ContextCompat.getDrawable(
                    context, if (isOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off
                )
            )

        fun dialogRow(option: SettingsItemOption, image: Int, title: Int, description: Int) =
            SettingsItemModel(
                option.id,
                ContextCompat.getDrawable(context, image),
                context.getString(title),
                context.getString(description),
                false,
                false,
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward)
            )

        // The night mode row's switch is dark mode; a tap on the row opens the brightness dialog.
        mList.add(switchRow(SettingsItemOption.nightMode, R.drawable.ic_night_mode,
            R.string.nightMode, R.string.nightModeDes, darkMode))
        mList.add(switchRow(SettingsItemOption.dataSave, R.drawable.ic_data_save,
            R.string.data_save, R.string.dataSaveDes, dataSave))
        mList.add(switchRow(SettingsItemOption.parentalControl, R.drawable.ic_parent_locked,
            R.string.parentalControl, R.string.parentalControlDes, parental))
        mList.add(dialogRow(SettingsItemOption.generalSettings, R.drawable.ic_settings,
            R.string.generalSettings, R.string.generalSettingsDes))
        mList.add(dialogRow(SettingsItemOption.privacy, R.drawable.ic_privacy_policy,
            R.string.privacy, R.string.privacyDes))
        mList.add(dialogRow(SettingsItemOption.about, R.drawable.ic_about,
            R.string.about, R.string.aboutDes))
        return mList
    }
}
