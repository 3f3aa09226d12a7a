package distances

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.DistanceItem
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import viewmodel.SimpleFactory

class DistanceChangeTypeViewModelFactory : SimpleFactory(::DistanceChangeTypeViewModel)

/**
 * The distances a route may count (tracked, the directions' and a custom one) with the chosen one selected, and the
 * choice saved. saved turns true once the server stored it; a refusal's message goes to error.
 */
class DistanceChangeTypeViewModel : ViewModel() {

    private val repository = App.instance.repository
    private var googleDistance: String? = null

    val items = MutableLiveData<List<DistanceItem>?>()
    val saved = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    /**
     * Lists the route's distances with the directions' distance (km), which the server keeps whether or not the
     * driver edited it (isEdited).
     */
    fun fetchDistances(routeId: Int, googleDistance: String?, isEdited: Boolean) {
        this.googleDistance = googleDistance
        viewModelScope.launch {
            val result = repository.distances(routeId, googleDistance)
            if (result is ApiResult.Success) items.value = result.data.items
        }
    }

    /** The directions' distance the list was fetched with. */
    fun selectedDistance() = googleDistance

    fun select(routeId: Int, type: String, distance: String?) {
        viewModelScope.launch {
            when (val result = repository.setDistance(routeId, type, distance)) {
                is ApiResult.Success -> {
                    items.value = result.data.items
                    saved.value = true
                }
                is ApiResult.Error -> error.value = result.message
            }
        }
    }
}
