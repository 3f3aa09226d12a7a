/*
 * Holds what a route's details screen shows, one LiveData per value, all filled from a
 * RouteDetail. setRouteDetail keeps the route, selects it in the repository's route store and
 * fetches its directions, whose distance and line fill googleDistance and googleRoute;
 * setSelection only keeps the route. applySelection copies a route's fields into the other values.
 * refreshRoute loads the route again and selects it in the store, so a screen observing the
 * store's selection can pass it back to applySelection. setTripMode changes the shown type without
 * saving it.
 */
package routedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.Directions
import app.tracking.BindingInflater
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.DashboardTripMode.TripMode
import kotlinx.coroutines.launch
import routes.Route
import routes.RouteDetail
import utils.formatMeters
import viewmodel.SimpleFactory
import java.util.Locale

class RouteDetailsViewModelFactory : SimpleFactory(::RouteDetailsViewModel)

/**
 * A route's details for its screen: the route goes through the app's route store, whose selection the screen applies
 * here; the directions' way between its end points comes from the server.
 */
class RouteDetailsViewModel : ViewModel() {

    private val repository = App.instance.repository
    private var route: RouteDetail? = null

    private val startTitle = MutableLiveData<String?>()
    private val startSubtitle = MutableLiveData<String?>()
    private val endTitle = MutableLiveData<String?>()
    private val endSubtitle = MutableLiveData<String?>()
    private val title = MutableLiveData<String?>()
    private val routeName = MutableLiveData<String?>()
    private val gpsDistance = MutableLiveData<String?>()
    private val gpsMeasurement = MutableLiveData<String?>()
    private val googleDistance = MutableLiveData<String?>()
    private val routeType = MutableLiveData<Route.RouteType?>()
    private val routePoints = MutableLiveData<List<LatLng>?>()
    private val googleRoute = MutableLiveData<Directions>()

    fun startTitle(): LiveData<String?> = startTitle
    fun startSubtitle(): LiveData<String?> = startSubtitle
    fun endTitle(): LiveData<String?> = endTitle
    fun endSubtitle(): LiveData<String?> = endSubtitle
    fun title(): LiveData<String?> = title
    fun routeName(): LiveData<String?> = routeName
    fun gpsDistance(): LiveData<String?> = gpsDistance
    fun gpsMeasurement(): LiveData<String?> = gpsMeasurement
    fun googleDistance(): LiveData<String?> = googleDistance
    fun routeType(): LiveData<Route.RouteType?> = routeType
    fun routePoints(): LiveData<List<LatLng>?> = routePoints
    fun googleRoute(): LiveData<Directions> = googleRoute

    /**
     * Throws if neither setRouteDetail nor setSelection has run yet, since route is still null.
     */
    fun routeId() = route!!.id

    /**
     * Selects the route in the store and loads the directions between its end points.
     */
    fun setRouteDetail(detail: RouteDetail) {
        route = detail
        repository.routeStore.select(detail)
        // The directions load in the background; a failed call leaves googleDistance and
        // googleRoute as they were.
        viewModelScope.launch {
            val result = repository.directions(detail.id)
            if (result is ApiResult.Success) {
                googleDistance.value = result.data.distance.formatMeters(false)
                googleRoute.value = result.data
            }
        }
    }

    fun setSelection(detail: RouteDetail) {
        route = detail
    }

    fun applySelection(detail: RouteDetail) {
        startTitle.value = detail.startTitle
        startSubtitle.value = detail.startSubtitle
        endTitle.value = detail.endTitle
        endSubtitle.value = detail.endSubtitle
        title.value = detail.date
        routeName.value = detail.name
        // Locale.US keeps a dot as the decimal separator in any device language; a distance of
        // 12.36 km shows as 12.4.
        gpsDistance.value = String.format(Locale.US, "%.1f", detail.distance)
        // The unit comes from BindingInflater, not from the route.
        gpsMeasurement.value = BindingInflater.distanceUnit()
        // type() maps "private" to PRIVATE and any other string, such as "work", to WORK.
        routeType.value = detail.type()
        // Each point must hold at least two numbers, latitude first, then longitude.
        routePoints.value = detail.points.map { LatLng(it[0], it[1]) }
    }

    /**
     * Loads the route again from the server into the store.
     */
    fun refreshRoute(id: Int) {
        viewModelScope.launch {
            val result = repository.route(id)
            // A failed call leaves the store's selection unchanged.
            if (result is ApiResult.Success) repository.routeStore.select(result.data)
        }
    }

    fun setTripMode(mode: TripMode) {
        // Only the shown type changes; nothing is sent to the server, and any mode other than
        // PRIVATE shows WORK.
        routeType.value = if (mode == TripMode.PRIVATE) Route.RouteType.PRIVATE else Route.RouteType.WORK
    }
}
