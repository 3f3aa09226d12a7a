package api

import model.RouteField
import routes.RouteDetail

class RoutesResponse(val routes: List<RouteDetail>)

/**
 * A route's new type ("work" or "private") and fields.
 */
class RouteUpdate(val type: String?, val fields: List<RouteField>)

/**
 * The directions' way between a route's end points: the encoded polyline and its length in meters.
 */
class Directions(val polyline: String, val distance: Long)

/**
 * A distance a route may count: "tracked" (GPS), "google" (the directions') or "custom" (typed by the driver), in km.
 */
class DistanceItem(val type: String, val distance: String?, val selected: Boolean) {

    fun isSelected(): Boolean? = selected

    fun type(): String? = type

    fun isCustom(): Boolean? = type == "custom"

    fun distance(): String? = distance
}

class DistancesResponse(val items: List<DistanceItem>)

class DistanceRequest(val type: String, val distance: String?)
