/*
 * Holds a day's periods as its own mutable copy: setItems replaces it, updateItem edits it by id,
 * and getItems reads it back. Taps on a row's start or end ask the listener to edit that end, by
 * PeriodType. setEditable redraws every row to show or hide the remove button and to switch the
 * edit taps on or off.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.WorkPeriodItemBinding
import com.lanmenia.app.R

/**
 * The periods of a day: a tap on a period's start or end edits it, the remove button removes it. While not editable,
 * the rows take no taps and hide the remove button.
 */
class PeriodsAdapter : RecyclerView.Adapter<PeriodsAdapter.PeriodHolder>() {

    private var items: MutableList<WorkPeriod> = mutableListOf()
    private var listener: PeriodsListener? = null
    private var editable = true

    fun setItems(items: List<WorkPeriod>, listener: PeriodsListener) {
        // Copied, so that updateItem's edits never reach the caller's list.
        this.items = items.toMutableList()
        this.listener = listener
        notifyDataSetChanged()
    }

    /**
     * Returns the current list itself, not a copy, so a later updateItem shows up in it while a
     * later setItems does not.
     */
    fun getItems(): List<WorkPeriod> = items

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    /**
     * Replaces the period of the same id.
     */
    fun updateItem(period: WorkPeriod) {
        val index = items.indexOfFirst { it.id == period.id }
        // An id that is not found is ignored, and with duplicate ids only the first match is
        // replaced.
        if (index >= 0) {
            items[index] = period
            notifyItemChanged(index)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PeriodHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.work_period_item, parent, false)
    )

    override fun onBindViewHolder(holder: PeriodHolder, position: Int) {
        // The click lambdas capture this item. Once updateItem rebinds the row, they capture the
        // new period.
        val item = items[position]
        holder.binding.fromText.text = item.from
        holder.binding.toText.text = item.to
        holder.binding.removeButton.visibility = if (editable) View.VISIBLE else View.GONE
        // editable is read at tap time, so taps stop as soon as setEditable(false) runs, even on
        // rows not yet redrawn.
        holder.binding.fromText.setOnClickListener { if (editable) listener?.onEdit(item, PeriodEditDialog.PeriodType.START) }
        holder.binding.toText.setOnClickListener { if (editable) listener?.onEdit(item, PeriodEditDialog.PeriodType.END) }
        // Only the button's visibility above gates removal. onRemove leaves this adapter's list as
        // it is, so the listener has to call setItems to drop the row.
        holder.binding.removeButton.setOnClickListener { listener?.onRemove(item) }
    }

    class PeriodHolder(val binding: WorkPeriodItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface PeriodsListener {
        fun onRemove(period: WorkPeriod)
        fun onEdit(period: WorkPeriod, type: PeriodEditDialog.PeriodType)
    }
}
