/*
 * Shows a mixed list in which a String is a date header (view type 0) and anything else gets the
 * form layout (view type 1). byDate builds such a list from filled forms. Only form rows get a
 * click handler.
 */
package com.lanmenia.app.dashboard.ui.customforms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api.FormSummary
import binding.FormsListDateItemBinding
import binding.FormsListItemBinding

/**
 * A list of forms, each tapped to open it; a date (a String among the rows) heads the forms of that day.
 */
class FormsAdapter(private val rows: List<Any>, private val onClick: (FormSummary) -> Unit) :
    RecyclerView.Adapter<FormsAdapter.Row>() {

    class Row(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] is String) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val inflater = LayoutInflater.from(parent.context)
        return Row(if (viewType == 0) FormsListDateItemBinding.inflate(inflater, parent, false)
                   else FormsListItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        when (val row = rows[position]) {
            is String -> (holder.binding as FormsListDateItemBinding).date.text = row
            is FormSummary -> {
                (holder.binding as FormsListItemBinding).title.text = row.title
                holder.itemView.setOnClickListener { onClick(row) }
            }
        }
    }

    /**
     * groupBy keeps dates in order of first appearance and each day's forms in input order, and a
     * missing date becomes an empty header. Forms A on d1, B on d2 and C on d1 give d1, A, C, d2,
     * B.
     */
    companion object {

        /**
         * The filled forms under their dates, in the order given.
         */
        fun byDate(forms: List<FormSummary>): List<Any> =
            forms.groupBy { it.date.orEmpty() }.flatMap { (date, day) -> listOf(date) + day }
    }
}
