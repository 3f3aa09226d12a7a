package com.lanmenia.app.dashboard.ui.planning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import com.lanmenia.app.dashboard.ui.planning.details.BaseRoutePlacesAdapterItem
import com.lanmenia.app.dashboard.ui.planning.details.BaseRoutePlacesAdapterItem.EstimationItem
import com.lanmenia.app.dashboard.ui.planning.details.BaseRoutePlacesAdapterItem.PlaceItem
import com.lanmenia.app.dashboard.ui.planning.details.BaseRoutePlacesAdapterItem.RouteDetailItem
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The day's planned route from the server as the rows of its list, again after each stop started or status changed;
 * a refusal's message goes to error.
 */
class RoutePlanningViewModel : ViewModel() {

    private val items = MutableLiveData<List<BaseRoutePlacesAdapterItem>>()
    private val error = MutableLiveData<String>()

    fun items(): LiveData<List<BaseRoutePlacesAdapterItem>> = items

    fun error(): LiveData<String> = error

    fun load() = call { ApiClient.api.plannedRoute() }

    fun start(placeId: Int) = call { ApiClient.api.startPlace(placeId) }

    fun changeStatus(placeId: Int, status: String) =
        call { ApiClient.api.changePlaceStatus(placeId, PlaceStatusRequest(status)) }

    private fun call(request: suspend () -> Response<PlannedRoute>) {
        viewModelScope.launch {
            when (val result = ApiClient.request(request)) {
                is ApiResult.Success -> items.value = rows(result.data)
                is ApiResult.Error -> error.value = result.message
            }
        }
    }

    /**
     * The route's details, then its stops with the way to each after the first. The next stop, the first one not
     * completed while none is in progress, is the one to start; the ways to the stops reached are passed.
     */
    private fun rows(route: PlannedRoute): List<BaseRoutePlacesAdapterItem> {
        val inProgress = route.places.any { it.status == "started" || it.status == "loading" }
        val next = if (inProgress) -1 else route.places.indexOfFirst { it.status != "completed" }
        return listOf(RouteDetailItem(route)) + route.places.flatMapIndexed { i, place ->
            val row =
                PlaceItem(place, i, i == route.places.lastIndex, i == next, place.status == "completed", i == next)
            val way = EstimationItem(place.distance, place.duration, false, place.status != "pending")
            if (i == 0) listOf(row) else listOf(way, row)
        }
    }
}
