package app.sos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.SosRequest
import kotlinx.coroutines.launch

/**
 * The home page's SOS: the device's coordinates found when the panic button was pressed, the countdown before the
 * SOS may be confirmed, and the SOS sent to the server with its time (Sent, or the server's message).
 */
class SosViewModel : ViewModel() {

    sealed class SosEvent {
        object Reset : SosEvent()
        class Countdown(val seconds: Int) : SosEvent()
        object Sent : SosEvent()
    }

    val sosEvent = MutableLiveData<SosEvent>()
    val errorMessage = MutableLiveData<String?>()

    private var lastLatLng: Pair<Float?, Float?> = null to null

    fun getLastLatLng() = lastLatLng

    /**
     * Keeps the coordinates (null when the device has none) and starts the countdown of the confirmation.
     */
    fun setLastLatLng(latitude: Float?, longitude: Float?) {
        lastLatLng = latitude to longitude
        sosEvent.value = SosEvent.Countdown(COUNTDOWN_SECONDS)
    }

    fun setSosEvent(event: SosEvent) {
        sosEvent.value = event
    }

    fun sendSOS(latitude: Float?, longitude: Float?, time: Int) {
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.sos(SosRequest(latitude, longitude, time)) }) {
                is ApiResult.Success -> sosEvent.value = SosEvent.Sent
                is ApiResult.Error -> errorMessage.value = result.message
            }
        }
    }

    fun clearErrorMessage() {
        errorMessage.value = null
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 3
    }
}
