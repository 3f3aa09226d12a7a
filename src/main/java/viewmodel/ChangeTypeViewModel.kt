/*
 * Holds the trip type and the fields being edited for a route, and saves them in one request.
 * setRouteDetail fills both from a given route. Without a route, loadRouteFields takes the fields
 * passed in and asks the server for the account's current type. save turns the mode into its
 * server word and sends it with the route's id, which is null when no route was set, and then
 * finishEvent fires.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.RouteUpdate
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.DashboardTripMode.TripMode
import kotlinx.coroutines.launch
import model.RouteField
import routes.RouteDetail

class ChangeTypeViewModelFactory : SimpleFactory(::ChangeTypeViewModel)

/**
 * A route's trip type and fields, saved together: those of the given route, or with none those of the current route,
 * whose type is the account's current trip type. finishEvent turns true once the server stored them.
 */
class ChangeTypeViewModel : ViewModel() {

    private val repository = App.instance.repository
    private var route: RouteDetail? = null

    val tripMode = MutableLiveData<TripMode?>()
    /**
     * Starts from the login manager's trip-mode flag; nothing in this class changes it.
     */
    val visibility = MutableLiveData<Boolean?>(App.instance.loginManager.isTripModeEnabled)
    val finishEvent = MutableLiveData<Boolean?>()
    val routeFields = MutableLiveData<List<RouteField>?>()

    fun loadRouteFields(fields: ArrayList<RouteField>) {
        routeFields.value = fields
        viewModelScope.launch {
            val result = repository.getCurrentType(App.instance.loginManager.userId)
            // A failed request leaves tripMode as it was; a type other than "work" or "private"
            // becomes EMPTY.
            if (result is ApiResult.Success) tripMode.value = mode(result.data.type)
        }
    }

    fun setRouteDetail(detail: RouteDetail) {
        route = detail
        tripMode.value = mode(detail.type)
        routeFields.value = ArrayList(detail.fields)
    }

    fun setTripMode(mode: TripMode) {
        tripMode.value = mode
    }

    /**
     * Any mode other than WORK or PRIVATE, EMPTY and null included, sends a null type.
     */
    fun save(mode: TripMode?, items: List<RouteField>) {
        val type = when (mode) {
            TripMode.WORK -> "work"
            TripMode.PRIVATE -> "private"
            else -> null
        }
        viewModelScope.launch {
            val result = repository.update(route?.id, RouteUpdate(type, items))
            if (result is ApiResult.Success) {
                // Only an edited route is selected again in the route store, with the route the
                // server returned.
                if (route != null) repository.routeStore.select(result.data)
                finishEvent.value = true
            }
        }
    }

    private fun mode(type: String) = when (type) {
        "work" -> TripMode.WORK
        "private" -> TripMode.PRIVATE
        else -> TripMode.EMPTY
    }
}
