/*
 * Shows a fixed list of AboutItemModel rows in a RecyclerView through ItemAboutBinding. Each bind
 * attaches a click handler that passes the row's model to the listener given to
 * setOnItemClickListener. If no listener is set, the click does nothing.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.dalsano.tech.torjoni.databinding.ItemAboutBinding
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemModel

class AboutAdapter(private val mList: List<AboutItemModel>) :
    RecyclerView.Adapter<AboutAdapter.AboutViewHolder>() {
    /**
     * This is replaced on every onCreateViewHolder, and each holder keeps the binding it was
     * created with.
     */
    private lateinit var binding: ItemAboutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        binding = ItemAboutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AboutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        holder.onBindViewHolder(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    /**
     * The listener is read when a click happens, not when the row is bound, so a listener set
     * after binding still gets clicks.
     */
    private var onItemClickListener: ((AboutItemModel) -> Unit)? = null
    fun setOnItemClickListener(listener: (AboutItemModel) -> Unit) {
        onItemClickListener = listener
    }

    inner class AboutViewHolder(private val binding: ItemAboutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(aboutItemModel: AboutItemModel) {
            binding.setSettings(aboutItemModel)

            // The handler is set again on every bind, so a recycled view reports the model for its
            // current position.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(aboutItemModel)
            }
        }
    }
}
