package com.lanmenia.app.dashboard.ui.planning

import model.Car

/**
 * The account's planned route of the day, as the server computes it: its status (the code of a stop status, see
 * RoutePlace), length in metres and time in seconds, vehicle, and its stops in order.
 */
class PlannedRoute(
    val name: String,
    val status: Int,
    val distance: Int,
    val duration: Int,
    val vehicle: Car?,
    val completedPlaces: Int,
    val totalPlaces: Int,
    val places: List<RoutePlace>,
)

/**
 * A stop of the route: its status (pending, started, loading or completed), the place, the estimated arrival, and
 * the distance (metres) and time (seconds) from the stop before it.
 */
class RoutePlace(
    val id: Int,
    val placeId: String,
    val type: String?,
    val status: String,
    val place: Place,
    val arrival: Arrival?,
    val distance: Int,
    val duration: Int,
) {
    companion object {
        /** The statuses a stop goes through, in order; a route's status is the code (1 to 4) of one of them. */
        val STATUSES = listOf("pending", "started", "loading", "completed")
    }
}

class Place(val name: String?, val location: Location)

class Location(val latitude: Double, val longitude: Double)

class Arrival(val time: String?)

class PlaceStatusRequest(val status: String)
