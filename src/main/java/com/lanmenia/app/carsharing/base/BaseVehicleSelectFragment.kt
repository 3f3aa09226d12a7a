/*
 * Hosts an EndlessRecyclerView bound to one VehicleSelectAdapter. Subclasses override
 * onLoadMoreCars to fetch a page, then call updateRecycler for a first page or
 * addMoreCarsToRecycler for a later one. The base onLoadMoreCars does nothing, so without an
 * override the list stays empty. Clicks go through onItemClick, which marks the row and then tells
 * the listener set with setOnVehicleSelectedListener.
 */
package com.lanmenia.app.carsharing.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select.VehicleSelectAdapter
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.ui.util.EndlessRecyclerView
import paging.OnLoadMoreListener

/**
 * The list of cars to pick from, page by page: asks for the first page when its view is made and for more at the
 * list's end; the picked car is marked and handed to the listener.
 */
open class BaseVehicleSelectFragment : Fragment(), VehicleSelectAdapter.OnItemClickListener, OnLoadMoreListener {

    lateinit var binding: ViewDataBinding
    /**
     * Created with the fragment, not its view, so the same adapter instance is attached again when
     * the view is recreated.
     */
    private val adapter = VehicleSelectAdapter()
    private var listener: OnVehicleSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_select, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = ViewCompat.requireViewById<EndlessRecyclerView>(view, R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        recycler.setOnLoadMoreListener(this)
        recycler.setLifecycle(viewLifecycleOwner.lifecycle)
        // Asks for the first page as soon as the list is wired up.
        onLoadMoreCars()
    }

    fun setOnVehicleSelectedListener(listener: OnVehicleSelectedListener) {
        this.listener = listener
    }

    fun updateRecycler(items: List<CarItem>, selected: CarItem?) {
        // Replaces every row and registers this fragment as the click listener.
        adapter.setItems(ArrayList(items), this)
        markSelected(items, selected)
    }

    fun addMoreCarsToRecycler(items: List<CarItem>, selected: CarItem?) {
        adapter.addItems(items)
        markSelected(items, selected)
    }

    private fun markSelected(items: List<CarItem>, selected: CarItem?) {
        // A car is marked only if it is in this batch, matched by carNumber. For example, a car
        // picked from page 1 is not marked again when page 2 arrives without it.
        if (selected != null && items.any { it.carNumber == selected.carNumber }) adapter.updateSelected(selected)
    }

    override fun onItemClick(item: CarItem) {
        adapter.updateSelected(item)
        listener?.onVehicleSelected(item)
    }

    /**
     * The end-of-list callback goes to the same hook as the first load.
     */
    override fun onLoadMore() = onLoadMoreCars()

    open fun onLoadMoreCars() {}

    interface OnVehicleSelectedListener {
        fun onVehicleSelected(item: CarItem)
    }
}
