/*
 * Shows the vehicle list for a booking, mixing title, message and car rows in one RecyclerView
 * keyed by CarItem.type. setItems must run first, as it supplies the click listener that car rows
 * need. After that, addItems appends further pages and updateSelected moves the single selection
 * flag and redraws. Taps on car rows go back to the caller through OnItemClickListener.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import bindings.CarItemBinding
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import app.ui.binding.MessageItemBinding
import app.ui.binding.TitleItemBinding
import app.tracking.CarIconMapper
import util.inflateBinding

class VehicleSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TITLE = 1
    private val CAR = 2
    private val MESSAGE = 3
    /**
     * Because this is lateinit, binding a car row before setItems throws.
     */
    private lateinit var itemClickListener: OnItemClickListener

    private var items = ArrayList<CarItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * TITLE and MESSAGE types get their own layouts, and every other type, including null, is
     * drawn as a car.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            CarItem.Companion.TYPE.TITLE -> TITLE
            CarItem.Companion.TYPE.MESSAGE -> MESSAGE
            else -> CAR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Title and message rows reuse carNumber as their display text.
            TITLE -> (holder as TitleViewHolder).bind(items[position].carNumber)
            CAR -> (holder as CarViewHolder).bind(items[position], itemClickListener)
            MESSAGE -> (holder as MessageViewHolder).bind(items[position].carNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val car = inflateBinding<CarItemBinding>(R.layout.car_item, parent)
        val title = inflateBinding<TitleItemBinding>(R.layout.title_item, parent)
        val message = inflateBinding<MessageItemBinding>(R.layout.message_item, parent)

        // Unknown view types fall back to a car row, matching the else branch of getItemViewType.
        return when (viewType) {
            TITLE -> TitleViewHolder(title)
            MESSAGE -> MessageViewHolder(message)
            else -> CarViewHolder(car)
        }
    }

    fun setItems(list: List<CarItem>, itemClickListener: OnItemClickListener) {
        this.items = list as ArrayList<CarItem>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun updateSelected(item: CarItem) {

        // Clears every flag so only one row ends up selected, then flags the first item with a
        // matching carNumber, which must be present in the list.
        items.forEach { it.selected = false }
        val selectedIndex = items.indexOfFirst { it.carNumber == item.carNumber }
        items[selectedIndex].selected = true
        notifyDataSetChanged()
    }

    class CarViewHolder(val binding: CarItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CarItem, listener: OnItemClickListener) {
            binding.title.text = item.fullTitle

            // selected must be non-null for car rows, and the chosen drawable marks the selected
            // card.
            if (item.selected!!) binding.card.background = ResourcesCompat.getDrawable(App.instance.resources, R.drawable.state_list_blue, null)
            else binding.card.background = ResourcesCompat.getDrawable(App.instance.resources, R.drawable.vehicle_selected_background, null)

            // A thumbnail URL is loaded with Glide; without one, the icon code is mapped to a
            // bundled drawable.
            if (item.thumbUrl != null) {
                binding.thumbLayout.visibility = View.VISIBLE
                binding.icon.visibility = View.GONE
                Glide.with(binding.root.context).load(item.thumbUrl).into(binding.thumb)
            }
            else {
                binding.thumbLayout.visibility = View.GONE
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(CarIconMapper.iconRes(item.icon))
            }

            // Replaces the fullTitle set above, so the title view ends up showing carNumber.
            binding.title.text = item.carNumber
            binding.description.text = item.shortDescription

            // The whole row is the click target and hands the bound item back to the listener.
            binding.root.setOnClickListener { listener.onItemClick(item) }
        }
    }

    class TitleViewHolder(val binding: TitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String?) {
            text?.let { binding.textView.text = it }
        }
    }

    class MessageViewHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String?) {
            text?.let { binding.textView.text = it }
        }
    }

    fun addItems(items: List<CarItem>) {
        // Appends and announces only the new range: with 10 rows and 5 added, rows 10 to 14 are
        // inserted, and rows already shown are not rebound.
        val oldSize = this.items.size
        val addedCount = items.size
        this.items.addAll(items)
        notifyItemRangeInserted(oldSize, addedCount)
    }

    interface OnItemClickListener {
        fun onItemClick(item: CarItem)
    }
}
