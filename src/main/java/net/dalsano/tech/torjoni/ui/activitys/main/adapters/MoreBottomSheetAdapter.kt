/*
 * Lists the options of a bottom sheet, binding each MoreItemModel into an inflated row and
 * reporting taps to a single listener supplied by the caller. On every bind the row icon is first
 * tinted light gray. It is then switched to dark gray for the data-save option while the saved
 * data savings preference is on. Because the preference is read on each bind, the tint follows it
 * whenever rows are rebound.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ItemHomeBottomListBinding
import net.dalsano.tech.torjoni.ui.activitys.main.data.BottomSheetOption
import net.dalsano.tech.torjoni.ui.activitys.main.data.MoreItemModel
import net.dalsano.tech.torjoni.utils.setSafeOnClickListener

class MoreBottomSheetAdapter(
    private val mList: List<MoreItemModel>,
    private val preferencesHelper: PreferencesHelper
) : RecyclerView.Adapter<MoreBottomSheetAdapter.MoreViewHolder>() {

    private lateinit var binding: ItemHomeBottomListBinding

    /**
     * Null until setOnItemClickListener is called; the safe call ignores taps that arrive before
     * then.
     */
    private var onItemClickListener: ((MoreItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        binding =
            ItemHomeBottomListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        // The item list is fixed at construction and has no setter, so rows change only when they
        // are rebound.
        holder.onBindViewHolder(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: (MoreItemModel) -> Unit) {
        onItemClickListener = listener;
    }

    inner class MoreViewHolder(private val binding: ItemHomeBottomListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(moreModel: MoreItemModel) {
            binding.moreItemModel = moreModel
            // Reset to light gray on every bind because a recycled holder may still carry the dark
            // tint from the data-save row.
            binding.imgOption.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color._gray_light),
                android.graphics.PorterDuff.Mode.MULTIPLY
            )
            // Dark tint only on the data-save row, with data savings mode on.
            if (preferencesHelper.getDataSavingsMode() && moreModel.id == BottomSheetOption.dataSave.id) {
                binding.imgOption.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color._gray_dark),
                    android.graphics.PorterDuff.Mode.MULTIPLY
                )
            }
            // The chosen row's model is handed unchanged to the listener, which decides the action
            // from it.
            itemView.setSafeOnClickListener {
                onItemClickListener?.invoke(moreModel)
            }
        }
    }
}
