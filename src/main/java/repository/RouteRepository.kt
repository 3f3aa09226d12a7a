package repository

import api.ApiClient
import api.ApiResult
import api.DistanceRequest
import api.RouteUpdate
import routetype.CurrentTypeResponse

/**
 * The account's routes and current trip type on the server; routeStore holds the route the driver looks at.
 */
class RouteRepository {

    val routeStore = RouteStore()

    suspend fun getCurrentType(userId: Long): ApiResult<CurrentTypeResponse> =
        ApiClient.request { ApiClient.api.tripType(userId) }

    suspend fun setCurrentType(userId: Long, type: String): ApiResult<CurrentTypeResponse> =
        ApiClient.request { ApiClient.api.setTripType(userId, CurrentTypeResponse(type)) }

    suspend fun routes() = ApiClient.request { ApiClient.api.routes() }

    suspend fun route(id: Int) = ApiClient.request { ApiClient.api.route(id) }

    /**
     * Saves a route's type and fields; with no id, those of the current route (and so the current trip type).
     */
    suspend fun update(id: Int?, update: RouteUpdate) = ApiClient.request {
        if (id == null) ApiClient.api.updateCurrentRoute(update) else ApiClient.api.updateRoute(id, update)
    }

    suspend fun directions(id: Int) = ApiClient.request { ApiClient.api.directions(id) }

    suspend fun distances(id: Int, googleDistance: String?) =
        ApiClient.request { ApiClient.api.distances(id, googleDistance) }

    suspend fun setDistance(id: Int, type: String, distance: String?) =
        ApiClient.request { ApiClient.api.setDistance(id, DistanceRequest(type, distance)) }
}
