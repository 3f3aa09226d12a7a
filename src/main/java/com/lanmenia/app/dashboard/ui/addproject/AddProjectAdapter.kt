/*
 * Holds the rows of the project-picking list, with the full data in allItems and the rows on
 * screen in filteredItems. submitItems and setItems point both at the same new list, and addItems
 * appends a page to it. The filter narrows filteredItems to names containing the query and stores
 * that query so ViewHolder.bind can highlight it. submitItems also stores the click listener that
 * bind attaches to each row, so it must run before any row is bound.
 */
package com.lanmenia.app.dashboard.ui.addproject

import binding.ItemAddProjectBinding
import worktime.Item
import app.tracking.IconMapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import java.util.Locale

class AddProjectAdapter : RecyclerView.Adapter<AddProjectAdapter.ViewHolder>(), Filterable {

    private var allItems: ArrayList<Item> = ArrayList()
    private var filteredItems: ArrayList<Item> = ArrayList()
    private var searchString: String = ""
    private lateinit var itemClickListener: ItemClickListener

    /**
     * Inserted positions start at the old size. With 20 rows and a page of 10, positions 20 to 29
     * are notified. filteredItems is then reset to the full list.
     */
    fun addItems(items: List<Item>) {
        val start = allItems.size
        val count = items.size
        allItems.addAll(items)
        filteredItems = allItems
        notifyItemRangeInserted(start, count)
    }

    override fun getFilter(): Filter = object : Filter() {
        // Android's Filter runs this off the main thread, so it only builds the list: the shown list
        // and the query change in publishResults. An empty query restores the full list, and
        // matching is case-insensitive in the login language's locale.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint.toString()
            val found = if (text.isEmpty()) {
                allItems
            } else {
                val matches = ArrayList<Item>()
                for (item in allItems) {
                    val locale = Locale(App.instance.loginManager.language)
                    val name = item.name.lowercase(locale)
                    if (name.contains(text.lowercase(locale))) {
                        matches.add(item)
                    }
                }
                matches
            }
            val results = FilterResults()
            results.values = found
            return results
        }

        // Runs on the main thread, so the stored query and the shown list change together before
        // the full refresh.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            searchString = constraint.toString()
            @Suppress("UNCHECKED_CAST")
            filteredItems = results.values as ArrayList<Item>
            notifyDataSetChanged()
        }
    }

    /**
     * Counts only the filtered rows, so a search shrinks the list without touching allItems.
     */
    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAddProjectBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_add_project,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Must be the first call on a new adapter, since itemClickListener is lateinit and every bind
     * reads it.
     */
    fun submitItems(items: List<Item>, clickListener: ItemClickListener) {
        allItems = items as ArrayList<Item>
        filteredItems = allItems
        itemClickListener = clickListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        // Rows are taken from the filtered items; the stored query also marks the match in the name.
        val item = filteredItems[position]
        holder.bind(item, itemClickListener, searchString)
    }

    /**
     * Replaces the data but keeps the listener from submitItems and clears any filtered view.
     */
    fun setItems(items: List<Item>) {
        allItems = items as ArrayList<Item>
        filteredItems = allItems
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemAddProjectBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With a non-empty query the name is shown with the match highlighted; otherwise it is
         * shown as plain text. Clicks report the bound item, not its position.
         */
        fun bind(item: Item, clickListener: ItemClickListener, searchString: String) {
            if (searchString.isNotEmpty()) {
                binding.projectName.text = IconMapper.highlight(item.name, searchString)
            } else {
                binding.projectName.text = item.name
            }
            binding.root.setOnClickListener { clickListener.onItemClick(item) }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: Item)
    }
}
