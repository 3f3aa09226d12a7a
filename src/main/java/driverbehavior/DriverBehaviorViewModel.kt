package driverbehavior

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import kotlinx.coroutines.launch
import model.GradeSummary
import viewmodel.SimpleFactory

/**
 * The driver's behaviour grades from the server: today's and each day's. A failed load keeps the last summary.
 */
class DriverBehaviorViewModel : ViewModel() {

    class Factory : SimpleFactory(::DriverBehaviorViewModel)

    val progress = MutableLiveData<Boolean>()
    val summary = MutableLiveData<GradeSummary>()

    fun load() {
        progress.value = true
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.driverBehavior() }
            if (result is ApiResult.Success) summary.value = result.data
            progress.value = false
        }
    }

    fun refresh() = load()
}
