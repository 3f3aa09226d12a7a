/*
 * load() reads the auto-removal setting into enabled and minutes, and save() sends a new one.
 * progress turns true when either call starts and false when its request ends.
 */
package vehicleremoval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.VehicleRemoval
import kotlinx.coroutines.launch

/**
 * The account's vehicle auto-removal setting, loaded from and saved to the server. saved turns true only once the
 * server took the new setting.
 */
class VehicleRemovalViewModel : ViewModel() {

    val progress = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()
    val minutes = MutableLiveData<Int>()
    val saved = MutableLiveData<Boolean>()

    fun load() {
        progress.value = true
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.vehicleRemoval() }
            // A failed load leaves enabled and minutes at their last values; only progress
            // changes.
            if (result is ApiResult.Success) {
                enabled.value = result.data.enabled
                minutes.value = result.data.minutes
            }
            progress.value = false
        }
    }

    fun save(enabled: Boolean, minutes: Int) {
        progress.value = true
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.updateVehicleRemoval(VehicleRemoval(enabled, minutes)) }
            progress.value = false
            // This is set after every save, true or false, so an observer also hears about a
            // failure.
            saved.value = result is ApiResult.Success
        }
    }
}
