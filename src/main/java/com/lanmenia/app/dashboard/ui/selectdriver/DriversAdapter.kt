/*
 * Keeps the full driver list and the shown list apart: setItems and updateItems replace both,
 * while the filter replaces only the shown list, so each new search starts again from all drivers.
 * Rows bind from the shown list and forward taps to the listener stored by setItems.
 */
package com.lanmenia.app.dashboard.ui.selectdriver

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.SelectCardriverItemBinding
import com.lanmenia.app.R
import users.DriverInfo
import java.util.Locale

/**
 * The drivers to pick from, filtered by the search text; it tells its listener which driver is picked.
 */
class DriversAdapter : RecyclerView.Adapter<DriversAdapter.DriverHolder>(), Filterable {

    interface DriverSelectListener {
        fun onDriverSelected(user: DriverInfo)
    }

    private var drivers: List<DriverInfo> = emptyList()
    private var shown: List<DriverInfo> = emptyList()
    /**
     * Set only in setItems, which must run before any row is tapped.
     */
    private lateinit var listener: DriverSelectListener

    fun setItems(drivers: List<DriverInfo>, listener: DriverSelectListener) {
        this.listener = listener
        updateItems(drivers)
    }

    fun updateItems(drivers: List<DriverInfo>) {
        this.drivers = drivers
        shown = drivers
        notifyDataSetChanged()
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // Matching is a case-insensitive substring test in the default locale, and a null name
            // counts as empty; "ann" matches "Anna", and an empty query matches every driver.
            val query = constraint.toString().lowercase(Locale.getDefault())
            values = drivers.filter { it.name.orEmpty().lowercase(Locale.getDefault()).contains(query) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // publishResults runs on the main thread, so the shown list is swapped there before
            // the adapter is told that its data changed.
            shown = results.values as List<DriverInfo>
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DriverHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.select_cardriver_item, parent, false))

    override fun onBindViewHolder(holder: DriverHolder, position: Int) {
        val driver = shown[position]
        holder.binding.title.text = driver.name
        holder.binding.root.setOnClickListener { listener.onDriverSelected(driver) }
    }

    class DriverHolder(val binding: SelectCardriverItemBinding) : RecyclerView.ViewHolder(binding.root)
}
