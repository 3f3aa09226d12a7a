package com.lanmenia.app.dashboard.ui.planning.details

import com.lanmenia.app.dashboard.ui.planning.PlannedRoute
import com.lanmenia.app.dashboard.ui.planning.RoutePlace

/**
 * The rows of RoutePlacesAdapter: the route's details, its stops, and the estimation of the way between two stops.
 */
sealed class BaseRoutePlacesAdapterItem {

    class PlaceItem(
        val placeObject: RoutePlace,
        val position: Int,
        val isLast: Boolean,
        val isNext: Boolean,
        val isSelected: Boolean,
        val isClickable: Boolean?,
    ) : BaseRoutePlacesAdapterItem()

    class EstimationItem(val distance: Int, val duration: Int, val isHidden: Boolean, val isPassed: Boolean) :
        BaseRoutePlacesAdapterItem()

    class RouteDetailItem(val routeDetail: PlannedRoute) : BaseRoutePlacesAdapterItem()
}
