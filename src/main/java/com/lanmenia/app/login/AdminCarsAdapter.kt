/*
 * Shows cars in a RecyclerView and narrows them by search text. cars keeps the full list and shown
 * keeps what is on screen; every filter pass reads from cars, so a search narrows the full list
 * rather than the previous result. The platform Filter computes matches in performFiltering and
 * hands them to publishResults, which swaps shown, redraws and reports emptiness. setup must run
 * before any bind or published filter, because both use the listener.
 */
package com.lanmenia.app.login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.SelectCardriverItemBinding
import com.lanmenia.app.R
import model.Car
import java.util.Locale

/**
 * The cars of the vehicle pick, filtered by the search text; it tells its listener which car is picked and when the
 * filter leaves nothing to show.
 */
class AdminCarsAdapter : RecyclerView.Adapter<AdminCarsAdapter.CarHolder>(), Filterable {

    interface Listener {
        fun onCarSelected(car: Car)

        fun onEmptyStateChanged(isEmpty: Boolean)
    }

    /**
     * Full list; the only source the filter reads from.
     */
    private var cars: List<Car> = emptyList()
    /**
     * Rows on screen: equal to cars until a filter result is published.
     */
    private var shown: List<Car> = emptyList()
    /**
     * lateinit: a row tap or a published filter before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    fun setup(cars: List<Car>, listener: Listener) {
        this.cars = cars
        shown = cars
        this.listener = listener
        notifyDataSetChanged()
    }

    /**
     * Takes the new list; the shown one is reset only when there is no search text (the filter shows the rest).
     */
    fun update(cars: List<Car>, query: String) {
        this.cars = cars
        // With search text, shown keeps the last filter result, so new cars appear only after the
        // filter runs again.
        if (query.isEmpty()) shown = cars
        notifyDataSetChanged()
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Case-insensitive match in the default locale: "ab" matches the number "AB-123" or a
            // name containing "Ab".
            val query = constraint.toString().lowercase(Locale.getDefault())
            return FilterResults().apply {
                values = cars.filter {
                    it.number.lowercase(Locale.getDefault()).contains(query) ||
                        it.name.lowercase(Locale.getDefault()).contains(query)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Always the List<Car> built in performFiltering, so the unchecked cast holds.
            shown = results.values as List<Car>
            notifyDataSetChanged()
            // Called after the redraw; true when no car matched the query.
            listener.onEmptyStateChanged(shown.isEmpty())
        }
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CarHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.select_cardriver_item, parent, false))

    override fun onBindViewHolder(holder: CarHolder, position: Int) {
        val car = shown[position]
        holder.binding.title.text = car.number
        holder.binding.description.text = car.name
        // Captures the car of this bind; a recycled holder gets a new lambda on its next bind.
        holder.binding.root.setOnClickListener { listener.onCarSelected(car) }
    }

    class CarHolder(val binding: SelectCardriverItemBinding) : RecyclerView.ViewHolder(binding.root)
}
