/*
 * Shows the route page's rows from one flat mixed list. byDate builds that list: for each date it
 * emits the date String, then the day's RouteDetails, then the day's summed distance. Each row's
 * class picks its layout id, which also serves as the view type and is inflated through data
 * binding. Binding then branches on the generated binding class.
 */
package com.lanmenia.app.dashboard.ui.route

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RouteAddressHolderBindingImpl
import binding.RouteDateHolderBinding
import binding.RouteDistanceHolderBinding
import com.lanmenia.app.R
import routes.RouteDetail
import utils.formatDistanceWithUnit

/**
 * The route page's list: each day's date, its routes (numbered, with their end points) and the day's distance.
 */
class RoutesAdapter(private val rows: List<Any>, private val onClick: (RouteDetail) -> Unit) :
    RecyclerView.Adapter<RoutesAdapter.Row>() {

    class Row(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    /**
     * Any row that is neither a String nor a RouteDetail gets the distance layout, so
     * onBindViewHolder casts it to Double.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is String -> R.layout.route_date_holder
        is RouteDetail -> R.layout.route_address_holder
        else -> R.layout.route_distance_holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        // A binding of any other class leaves the row unbound.
        when (val binding = holder.binding) {
            is RouteDateHolderBinding -> binding.dateText.text = rows[position] as String
            is RouteDistanceHolderBinding -> binding.distanceText.text =
                formatDistanceWithUnit((rows[position] as Double).toFloat(), true)
            is RouteAddressHolderBindingImpl -> {
                val route = rows[position] as RouteDetail
                // The number is the row's distance from the last date header above it, so it
                // restarts each day. For example, rows [date, A, B] give B (position 2, header at
                // 0) the number 2.
                binding.number.text = (rows.subList(0, position).indexOfLast { it is String }
                    .let { position - it }).toString()
                binding.placeName.text = route.name
                binding.address.text = if (route.current) route.startTitle else "${route.startTitle} – ${route.endTitle}"
                binding.root.setOnClickListener { onClick(route) }
            }
        }
    }

    companion object {
        /**
         * groupBy keeps the order in which dates first appear and the routes' order within each
         * day, so the caller's order is the page's order. Each sum must be a Double for the cast
         * in onBindViewHolder.
         */
        fun byDate(routes: List<RouteDetail>): List<Any> = routes.groupBy { it.date }
            .flatMap { (date, day) -> listOf(date) + day + day.sumOf { it.distance } }
    }
}
