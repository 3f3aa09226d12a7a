package com.lanmenia.app.dashboard.ui.planning

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.tracking.AnalyticsTracker
import app.tracking.AnalyticsTracker.Companion.Event
import binding.FragmentRoutePlanningBinding
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlacesAdapter
import helpers.SnackbarHelper
import localisation.Strings
import utils.startMapNavigation

/**
 * The dashboard's planning page: the day's planned route with its stops in order and the way between them. A stop is
 * started, its status changed (to one after it) and its place navigated to from its row.
 */
class RoutePlanningFragment : BaseFragment<FragmentRoutePlanningBinding>(), RoutePlacesAdapter.ItemClickListener {

    private val viewModel: RoutePlanningViewModel by viewModels()
    private val tracker = AnalyticsTracker()

    override fun getViewBinding(): FragmentRoutePlanningBinding = FragmentRoutePlanningBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RoutePlacesAdapter()
        binding.recycler.adapter = adapter
        viewModel.items().observe(viewLifecycleOwner) { adapter.update(it, this) }
        viewModel.error().observe(viewLifecycleOwner) { SnackbarHelper.show(binding.root, it, true) }
        tracker.logEvent(Event.PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW)
        viewModel.load()
    }

    override fun onNavigate(lat: String, lng: String, name: String, placeId: String) {
        tracker.logEvent(Event.PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION)
        startMapNavigation(requireContext(), lat.toDouble(), lng.toDouble(), name)
    }

    override fun onStartClick(placeId: Int) {
        tracker.logEvent(Event.PLANNED_ROUTES_TRIP_LIST_START)
        viewModel.start(placeId)
    }

    override fun onChangeStatus(placeId: Int, status: String) {
        tracker.logEvent(Event.PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS)
        val statuses = RoutePlace.STATUSES.drop(RoutePlace.STATUSES.indexOf(status) + 1)
        AlertDialog.Builder(requireContext())
            .setTitle(Strings["change_status"])
            .setItems(statuses.map { Strings[it] }.toTypedArray()) { _, which ->
                viewModel.changeStatus(placeId, statuses[which])
            }
            .show()
    }

    /**
     * The next stop's start button: the app has no screen of a stop's details, so it starts the stop.
     */
    override fun onDetailsClick(placeId: Int) = onStartClick(placeId)
}
