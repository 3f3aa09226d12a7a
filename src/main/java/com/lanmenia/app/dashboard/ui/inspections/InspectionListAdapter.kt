/*
 * Shows inspection items as rows of title and subtitle, and reports a tapped row's item to a
 * listener. The caller hands over the list and the listener together through setItems, which
 * replaces both and redraws every row. Each bound row calls whatever listener is current at the
 * moment of the tap.
 */
package com.lanmenia.app.dashboard.ui.inspections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.InspectionItemBinding
import com.lanmenia.app.R
import inspectionmodels.InspectionItem

/**
 * The home page's inspection rows: title and subtitle; a tap goes to the listener.
 */
class InspectionListAdapter : RecyclerView.Adapter<InspectionListAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(item: InspectionItem)
    }

    class Holder(val binding: InspectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<InspectionItem> = emptyList()
    private var listener: OnItemClickListener? = null

    fun setItems(items: List<InspectionItem>, listener: OnItemClickListener) {
        this.items = items
        this.listener = listener
        // The whole list is replaced, so no finer change notice fits; every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.inspection_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.inspectionTitle.text = item.title
        holder.binding.inspectionSubtitle.text = item.subtitle
        holder.binding.root.setOnClickListener { listener?.onItemClick(item) }
    }

    override fun getItemCount() = items.size
}
