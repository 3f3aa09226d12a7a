package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import routes.RouteDetail

/**
 * The route selected last, as the server gave it last.
 */
class RouteStore {

    private val selection = MutableLiveData<RouteDetail?>()

    fun selection(): LiveData<RouteDetail?> = selection

    fun select(route: RouteDetail) {
        selection.value = route
    }
}
