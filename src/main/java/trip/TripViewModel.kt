/*
 * Keeps the account's routes for a list screen: refresh asks the server through the app repository
 * and, on success, replaces the list.
 */
package trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import routes.RouteDetail
import viewmodel.SimpleFactory

/**
 * The account's routes, newest first, as the server lists them; refresh loads them again.
 */
class TripViewModel : ViewModel() {

    class Factory : SimpleFactory(::TripViewModel)

    private val routes = MutableLiveData<List<RouteDetail>>()

    fun routes(): LiveData<List<RouteDetail>> = routes

    fun refresh() {
        viewModelScope.launch {
            val result = App.instance.repository.routes()
            // A failed call keeps the last list; before the first success the LiveData holds no
            // value.
            if (result is ApiResult.Success) routes.value = result.data.routes
        }
    }
}
