/*
 * Builds the route page from TripViewModel's routes, which feed both the header fragment and the
 * list. Each emission splits the routes into private and work, puts each group's count and summed
 * distance on the header, and sets a new list adapter built from RoutesAdapter.byDate. A tap opens
 * ChangeTypeActivity with the current route's fields, or RouteDetailsActivity with any other
 * route. onResume calls refresh, so the data reloads each time the page comes back to the front.
 */
package com.lanmenia.app.dashboard.ui.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.FragmentRouteBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity
import com.lanmenia.app.dashboard.ui.route.header.RouteFragmentHeader
import trip.TripViewModel
import utils.formatDistanceWithUnit

/**
 * The dashboard's route page: the trip-type header with the work and private counts and distances, and the routes by
 * day. The current route opens its type and fields, a finished one its details. Loaded again each time it shows.
 */
class RouteFragment : BaseFragment<FragmentRouteBinding>() {

    private val viewModel: TripViewModel by viewModels { TripViewModel.Factory() }

    override fun getViewBinding() = FragmentRouteBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is looked up on each emission, and the cast throws if the fragment at
        // R.id.routeHeader is missing or of another type.
        viewModel.routes().observe(viewLifecycleOwner) { routes ->
            val header = childFragmentManager.findFragmentById(R.id.routeHeader) as RouteFragmentHeader
            // Only isPrivate() == true counts as private, so null falls to work. For example,
            // routes with true, false and null give private 1 and work 2.
            val (private, work) = routes.partition { it.isPrivate() == true }
            header.setWorkCount(work.size.toString())
            header.setWorkDistance(formatDistanceWithUnit(work.sumOf { it.distance }.toFloat(), true))
            header.setPrivateCount(private.size.toString())
            header.setPrivateDistance(formatDistanceWithUnit(private.sumOf { it.distance }.toFloat(), true))
            // A new adapter is set on every emission, so the whole list is rebuilt instead of
            // diffed.
            binding.routeList.adapter = RoutesAdapter(RoutesAdapter.byDate(routes)) { route ->
                startActivity(if (route.current) {
                    Intent(requireContext(), ChangeTypeActivity::class.java)
                        .putParcelableArrayListExtra("details_obj_list", ArrayList(route.fields))
                } else {
                    Intent(requireContext(), RouteDetailsActivity::class.java).putExtra("details_obj", route)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
