/*
 * Lists WorkDays, each showing its day name through dayName and its periods as "from - to" pairs
 * joined by commas. setItems replaces the list and the listener together and redraws every row.
 * Taps reach that listener, so no tap does anything before the first setItems call.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.RoutingScheduleDayItemBinding
import com.lanmenia.app.R
import extensions.dayName
import model.WorkDay

/**
 * The work days of the driving log: each row shows the day's name and its periods; a tap opens the day.
 */
class DrivingLogAdapter : RecyclerView.Adapter<DrivingLogAdapter.DayHolder>() {

    private var items: List<WorkDay> = emptyList()
    private var listener: DrivingLogListener? = null

    fun setItems(items: List<WorkDay>, listener: DrivingLogListener) {
        this.items = items
        this.listener = listener
        // Redraws the whole list with no diffing, so rows get no change animations.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.routing_schedule_day_item, parent, false)
    )

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val item = items[position]
        holder.binding.dayText.text = dayName(item.day)
        // A day with no periods shows empty text.
        holder.binding.periodsText.text = item.periods.joinToString(", ") { "${it.from} - ${it.to}" }
        // The listener is read at tap time, so a later setItems also redirects taps on rows that
        // are already bound.
        holder.binding.root.setOnClickListener { listener?.onItemClick(item) }
    }

    class DayHolder(val binding: RoutingScheduleDayItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface DrivingLogListener {
        fun onItemClick(item: WorkDay)
    }
}
