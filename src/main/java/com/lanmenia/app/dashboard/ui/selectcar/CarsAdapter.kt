/*
 * Shows a list of selectable cars in a RecyclerView and narrows it by search text. setItems stores
 * the full list and the click listener. The Filter builds a matching subset on a worker thread,
 * and publishResults swaps it into filteredItems, which the count and every bind read. searchText
 * follows the published filter so rows can highlight the match. updateSelection writes position
 * counts into the full list's items and redraws. setItems must run before the first bind, because
 * the listener is lateinit.
 */
package com.lanmenia.app.dashboard.ui.selectcar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.ui.binding.DetailBinding
import model.CarForSelection
import app.tracking.IconMapper
import java.util.ArrayList
import java.util.Locale

/**
 * Adapter pre zoznam vozidiel na výber.
 *
 * Podporuje filtrovanie podľa vyhľadávaného textu.
 */
class CarsAdapter : RecyclerView.Adapter<CarsAdapter.CarViewHolder>(), Filterable {

    /**
     * allItems is the full list the filter searches; filteredItems is what the rows show, indexed
     * by adapter position.
     */
    private var allItems: List<CarForSelection> = ArrayList()
    private var filteredItems: List<CarForSelection> = ArrayList()
    /**
     * Text of the last published filter; when it is empty, rows show plate and name without
     * highlighting.
     */
    private var searchText: String = ""

    private lateinit var itemClickListener: CarSelectListener

    fun setItems(items: List<CarForSelection>, listener: CarSelectListener) {
        // Each list gets its own copy, so later changes to the caller's list do not reach the
        // adapter.
        allItems = ArrayList(items)
        filteredItems = ArrayList(items)
        itemClickListener = listener
        notifyDataSetChanged()
    }

    fun updateSelection(updates: Map<Long, Int>?) {
        // A null or empty map clears the count on every item. Otherwise only listed ids change: {5
        // to 2} sets 2 on the first item with id 5, and ids with no matching item are skipped.
        if (updates.isNullOrEmpty()) {
            // 🔥 CLEAR SELECTION
            allItems.forEach {
                it.setPositionsCount(null)
            }
        } else {
            updates.forEach { (id, positionsCount) ->
                val item = allItems.firstOrNull { it.id() == id.toInt() }
                item?.setPositionsCount(positionsCount)
            }
        }

        notifyDataSetChanged()
    }

    fun setItemsWithSearch(items: List<CarForSelection>, searchString: String) {
        allItems = ArrayList(items)

        // Only an empty search string resets the shown list to the new items; with a non-empty
        // one, filteredItems keeps its contents until the filter publishes again.
        if (searchString.isEmpty()) {
            filteredItems = ArrayList(items)
        }

        notifyDataSetChanged()
    }

    fun bindItem(holder: CarViewHolder, position: Int) {
        // position indexes filteredItems, the same list getItemCount reports.
        val item: CarForSelection = filteredItems[position]
        holder.bind(item, itemClickListener, searchText)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // This runs on a worker thread, so it only builds the list; the shown list and the
                // search text change on the main thread in publishResults.
                val searchStringFilter = constraint.toString()

                // An empty constraint returns allItems itself. Otherwise an item is kept when its
                // name or plate contains the text, ignoring case: "ab" keeps plate "XAB 12". A
                // null name or plate counts as no match.
                val found = if (searchStringFilter.isEmpty()) {
                    allItems
                } else {
                    val tempList: MutableList<CarForSelection> = ArrayList()
                    for (item in allItems) {
                        val nameMatch = item.name()?.lowercase(Locale.getDefault())
                            ?.contains(searchStringFilter.lowercase(Locale.getDefault()))
                            ?: false

                        val plateMatch = item.plate()?.lowercase(Locale.getDefault())
                            ?.contains(searchStringFilter.lowercase(Locale.getDefault()))
                            ?: false

                        if (nameMatch || plateMatch) {
                            tempList.add(item)
                        }
                    }
                    tempList
                }

                val filterResults = FilterResults()
                filterResults.values = found
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // This runs on the main thread, so the highlight text, the shown list and the
                // redraw change together.
                searchText = constraint.toString()
                @Suppress("UNCHECKED_CAST")
                filteredItems = results!!.values as ArrayList<CarForSelection>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    class CarViewHolder(private val binding: DetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CarForSelection, clickListener: CarSelectListener, itemSearchString: String) {
            if (itemSearchString.isNotEmpty()) {
                // The plate goes in the title and the name in the value line, each with the search
                // text highlighted; a null value shows as empty text.
                binding.titleText.text = item.plate()?.let { IconMapper.highlight(it, itemSearchString) } ?: ""
                binding.valueText.text = item.name()?.let { IconMapper.highlight(it, itemSearchString) } ?: ""
            } else {
                binding.titleText.text = item.plate()
                binding.valueText.text = item.name()
            }

            // Set primary + secondary text
            binding.setPrimaryText(item.primaryText())
            binding.setSecondaryText(item.secondaryText())

            // Left icon
            if (item.showLeftIcon()) {
                binding.leftIcon.setVisibility(View.VISIBLE)
            } else {
                binding.leftIcon.setVisibility(View.GONE)
            }
            // The right icon is hidden on every row.
            binding.rightIcon.setVisibility(View.GONE)


            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener {
                clickListener.onItemClick(item)
            }

            val unitText = binding.unitText
            val unitLabel = item.unitLabel()
            // A null label hides the field, so a recycled row does not keep an earlier label.
            if (unitLabel == null) {
                unitText.visibility = View.GONE
            } else {
                unitText.visibility = View.VISIBLE
                unitText.text = unitLabel.toString()
            }
        }

    }

    fun interface CarSelectListener {
        /**
         * Spustí sa pri kliknutí na vozidlo v zozname.
         *
         * @param item Vybrané vozidlo
         */
        fun onItemClick(item: CarForSelection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val binding =
            DataBindingUtil.inflate<DetailBinding>(LayoutInflater.from(parent.context), R.layout.item_list_left_icon, parent, false)
        return CarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
