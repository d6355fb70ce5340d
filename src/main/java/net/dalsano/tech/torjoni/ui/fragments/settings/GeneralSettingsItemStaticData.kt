package net.dalsano.tech.torjoni.ui.fragments.settings

import android.content.Context
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.AppLabels
import net.dalsano.tech.torjoni.ui.activitys.main.data.GeneralSettingsItemModel

/**
 * Lists are rebuilt on every call, so the chosen entry's position reflects only the arguments
 * passed in.
 */
object GeneralSettingsItemStaticData {
    /** The name the language list shows for a saved language code: "eng" is English, any other বাংলা. */
    fun languageNameOf(language: String?) = if (language == "eng") "English" else "বাংলা"

    fun getGeneralSettingsItemStaticData(
        context: Context?,
        selectedEngine: String,
        selectedLanguage: String,
    ): List<GeneralSettingsItemModel> {
        val data: MutableList<GeneralSettingsItemModel> = ArrayList()
        val languageName: MutableList<String> = ArrayList()
        languageName.add("English")
        languageName.add("বাংলা")
        // An empty selection keeps the default order; otherwise the saved language's name ("eng"
        // gives English, any other code বাংলা) moves to the front.
        if (selectedLanguage.isNotEmpty()) {
            val selectedName = languageNameOf(selectedLanguage)
            languageName.remove(selectedName)
            languageName.add(0, selectedName)
        }
        val searchEngineName: MutableList<String> = ArrayList()
        searchEngineName.add("Google")
        searchEngineName.add("Yahoo")
        searchEngineName.add("Bing")
        if (selectedEngine.isNotEmpty()) {
            // Only the first match is removed, then re-added at index 0. "Bing" gives [Bing,
            // Google, Yahoo].
            searchEngineName.remove(selectedEngine)
            searchEngineName.add(0, selectedEngine)
        }
        data.add(
            GeneralSettingsItemModel(
                "Default Browser",
                "Set Torjoni as your default browser",
                emptyList(),
                false,
            ),
        )
        data.add(GeneralSettingsItemModel("Search Engine", "Google, Yahoo, Bing", searchEngineName, true))
        data.add(GeneralSettingsItemModel("Language", "Change the Language", languageName, true))
        data.add(GeneralSettingsItemModel(AppLabels.parentalControl, context?.getString(R.string.parentalControlDes).orEmpty(), emptyList(), false))

        return data
    }
}
