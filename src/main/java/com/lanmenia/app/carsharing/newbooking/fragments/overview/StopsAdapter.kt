/*
 * Shows a booking's route stops as a vertical list, one row per DestinationStopItem holding the
 * address and a type-dependent icon with connector lines. setItems swaps the whole list and
 * redraws every row, and bind styles each row from its StopType.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.overview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.StopItemBinding
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import enums.StopType
import styling.StyleUtils
import util.inflateBinding

class StopsAdapter : RecyclerView.Adapter<StopsAdapter.ViewHolder>() {

    private var items = ArrayList<DestinationStopItem>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = inflateBinding<StopItemBinding>(R.layout.stop_item, parent)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the backing list and redraws every row, since no per-item difference is worked out.
     */
    fun setItems(list: List<DestinationStopItem>) {
        this.items = list as ArrayList<DestinationStopItem>
        notifyDataSetChanged()
    }

    class ViewHolder(val
                     binding: StopItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DestinationStopItem) {

            // The type must be non-null, and the address text is null when the stop has no item.
            init(item.type!!)
            binding.address.text = item.item?.address
        }

        // Icon and connector lines depend on the stop's position in the route
        private fun init(type: StopType) {

            // START hides the line above and FINISH the line below, so the lines of adjacent rows
            // join into one route from first to last stop; any other type, such as DEFAULT,
            // changes nothing here.
            when (type) {
                StopType.START -> {
                    StyleUtils.applyStyle(binding.icon, R.style.StopStart)
                    binding.topLine.visibility = View.INVISIBLE
                    binding.bottomLine.visibility = View.VISIBLE
                }
                StopType.STOP -> {
                    StyleUtils.applyStyle(binding.icon, R.style.StopStop)
                    binding.topLine.visibility = View.VISIBLE
                    binding.bottomLine.visibility = View.VISIBLE
                }
                StopType.FINISH -> {
                    StyleUtils.applyStyle(binding.icon, R.style.StopFinish)
                    binding.topLine.visibility = View.VISIBLE
                    binding.bottomLine.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }
    }
}
