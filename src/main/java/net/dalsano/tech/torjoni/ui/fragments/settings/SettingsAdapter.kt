/*
 * Shows a list of SettingsItemModel rows in a RecyclerView. Each row binds its model through
 * ItemSettingsBinding and shows the switch image only for items with isShow set. A row click goes
 * to the listener from setOnItemClickListener. A switch click goes to the onChangeSwitch function
 * given to the constructor, with the new state and the item's id.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ItemSettingsBinding
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemModel

class SettingsAdapter(
    private val mList: List<SettingsItemModel>,
    val onChangeSwitch: (isChecked: Boolean, id: Int) -> Unit
) : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    /**
     * Replaced on each onCreateViewHolder call; each holder keeps its own binding.
     */
    private lateinit var binding: ItemSettingsBinding
    /**
     * Stays null until setOnItemClickListener is called, and row clicks do nothing before then. It
     * is read at click time, so a listener set later still applies to rows already bound.
     */
    private var onItemClickListener: ((settingsItemModel: SettingsItemModel) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding, parent)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.onBindViewHolder(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: (settingsItemModel: SettingsItemModel) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Inner, so its rows can reach onItemClickListener and onChangeSwitch; parent supplies the
     * context for the switch drawables.
     */
    inner class SettingsViewHolder(private val binding: ItemSettingsBinding, private val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(settingsItemModel: SettingsItemModel) {
            binding.settings = settingsItemModel

            // A recycled row shows the switch only for an item that has one.
            binding.switchCompat.visibility = if (settingsItemModel.isShow) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                onItemClickListener?.invoke(settingsItemModel)
            }
            // Each click flips the row's state, passes it with the item's id and shows its image.
            var isOn = settingsItemModel.isEnable
            binding.switchCompat.setOnClickListener {
                isOn = !isOn
                onChangeSwitch.invoke(isOn, settingsItemModel.id)
                binding.switchCompat.setImageDrawable(parent.context.getDrawable(if (isOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off))
            }
        }
    }
}
