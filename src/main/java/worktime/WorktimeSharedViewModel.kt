package worktime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.Shift
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import geo.LocationData
import retrofit2.Response

/**
 * The worktime screens' shared state: a message for the screen, and the shift started or ended at the location set
 * last (busy while the call runs; progress as the screen sets it; shiftEnded pulses once a shift ended).
 */
class WorktimeSharedViewModel : ViewModel() {

    private var location = LocationData()

    val message = MutableLiveData<String?>()
    val shiftResult = MutableLiveData<ApiResult<Shift>>()
    val busy = MutableLiveData(false)
    val progress = MutableLiveData(false)
    val shiftEnded = MutableLiveData(false)
    val shiftStarted = MutableLiveData(false)

    fun setLocation(location: LocationData) {
        this.location = location
    }

    /**
     * Ends the running shift.
     */
    fun submit() = send(shiftEnded) { ApiClient.api.endShift(location) }

    fun start() = send(shiftStarted) { ApiClient.api.startShift(location) }

    /**
     * Reads the running shift again.
     */
    fun refresh() = App.instance.worktimeManager.repository.refresh()

    private fun send(done: MutableLiveData<Boolean>, call: suspend () -> Response<Shift>) {
        busy.value = true
        viewModelScope.launch {
            val result = ApiClient.request(call)
            busy.value = false
            progress.value = false
            shiftResult.value = result
            if (result is ApiResult.Success) {
                done.value = true
                done.value = false
            }
        }
    }
}

class WorktimeSharedViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WorktimeSharedViewModel() as T
}
