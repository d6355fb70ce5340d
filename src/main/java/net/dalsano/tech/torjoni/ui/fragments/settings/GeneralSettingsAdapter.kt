/*
 * Binds each GeneralSettingsItemModel to a row whose spinner shows only when the item's isShow is
 * set, and routes spinner picks by the item's title. A "Search Engine" pick is saved through
 * PreferencesHelper. A "Language" pick is mapped to a code, saved and passed to onChangeLanguage.
 * Binding also preselects the saved value, and row clicks go to whatever listener
 * setOnItemClickListener last stored, read at click time, so it may be set after rows are bound.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.live.tech.network.dataSource.local.prefs.PreferencesHelper

import net.dalsano.tech.torjoni.databinding.ItemGeneralSettingsBinding
import net.dalsano.tech.torjoni.ui.activitys.main.data.GeneralSettingsItemModel

class GeneralSettingsAdapter(
    private val mList: List<GeneralSettingsItemModel>,
    val mPreferencesHelper: PreferencesHelper,
    val onChangeLanguage: (String) -> Unit
) : RecyclerView.Adapter<GeneralSettingsAdapter.GeneralSettingsViewHolder>() {

    /**
     * Holds only the binding inflated last; each ViewHolder keeps and binds its own.
     */
    private lateinit var binding: ItemGeneralSettingsBinding
    /**
     * While null, row clicks do nothing.
     */
    private var onItemClickListener: ((GeneralSettingsItemModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralSettingsViewHolder {

        binding = ItemGeneralSettingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GeneralSettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeneralSettingsViewHolder, position: Int) {
        holder.onBindViewHolder(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class GeneralSettingsViewHolder(private val binding: ItemGeneralSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(settingsItemModel: GeneralSettingsItemModel) {
            binding.settings = settingsItemModel
            // A recycled row shows the spinner only for an item that has one.
            binding.appCompatSpinner.visibility = if (settingsItemModel.isShow) View.VISIBLE else View.GONE

            // A new listener is set on every bind, so a recycled row writes preferences for the
            // item it now shows, not an earlier one.
            binding.appCompatSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Rows are told apart by their literal titles, so these strings must match the
                    // titles the item data carries.
                    if (settingsItemModel.title == "Search Engine") {
                        Log.e(
                            "log:: position ${settingsItemModel.title}",
                            parent?.selectedItem.toString()
                        )
                        mPreferencesHelper.setSearchEngine(
                            parent?.selectedItem.toString()
                        )
                    } else if (settingsItemModel.title == "Language") {
                        Log.e(
                            "log:: position ${settingsItemModel.title}",
                            parent?.selectedItem.toString()
                        )
                        // Only "English" maps to "eng"; every other entry maps to "bn", e.g.
                        // "Bangla" gives "bn".
                        val language = if (parent?.selectedItem.toString() == "English") "eng" else "bn"
                        mPreferencesHelper.setLanguage(language)
                        // The code is saved before the callback runs, so the caller already finds
                        // the new language in preferences.
                        onChangeLanguage(language)

                    }

                }


                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


            // The lambda reads onItemClickListener when clicked, not when bound.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(settingsItemModel)
            }


            // The saved choice is selected, so a row bound again leaves the listener no new entry
            // to write.
            if (settingsItemModel.title == "Search Engine") {
                // indexOf returns -1 when the saved engine is not in the item's list.
                binding.appCompatSpinner.setSelection(settingsItemModel.list.indexOf(mPreferencesHelper.getSearchEngine()), false)
                Log.e(
                    "log:: position ${settingsItemModel.title}",
                    position.toString()
                )

            }else if (settingsItemModel.title == "Language") {
                // languageNameOf turns the saved code back into the display name the list holds,
                // so the code round-trips with the mapping in onItemSelected.
                binding.appCompatSpinner.setSelection(settingsItemModel.list.indexOf(GeneralSettingsItemStaticData.languageNameOf(mPreferencesHelper.getLanguage())), false)
                Log.e(
                    "log:: position ${settingsItemModel.title}",
                    position.toString()
                )

            }
        }
    }


    fun setOnItemClickListener(listener: (GeneralSettingsItemModel) -> Unit) {
        onItemClickListener = listener
    }


}
