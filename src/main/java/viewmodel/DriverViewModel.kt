package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.lanmenia.app.app.App
import api.ApiResult
import api.DriverRequest
import api.DriversResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import users.DriverInfo

/**
 * The driver selection's data from the server: the account's drivers that match the search and the one on the
 * vehicle (selectedDriver). selectDriver keeps the driver picked for the confirmation; syncDriver then puts it on the
 * vehicle and closes the screen, removeDriver takes the vehicle's driver off.
 */
class DriverViewModel : ViewModel() {

    val drivers = MutableLiveData<List<DriverInfo>?>()
    val progress = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val listVisible = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Boolean>()
    val selectedDriver = MutableLiveData<DriverInfo?>()

    private var query = ""
    private var picked: DriverInfo? = null
    private var loadJob: Job? = null

    init {
        loadDrivers()
    }

    fun search(query: String) {
        this.query = query
        loadDrivers()
    }

    /**
     * Lists the drivers that match the search; a load still running is dropped.
     */
    fun loadDrivers() {
        loadJob?.cancel()
        loadJob = send { ApiClient.api.drivers(query) }
    }

    fun selectDriver(driver: DriverInfo) {
        picked = driver
    }

    fun selectedDriverId(): Long? = picked?.id

    fun syncDriver(id: Long?) {
        id ?: return
        send(close = true, changed = true) { ApiClient.api.assignDriver(DriverRequest(id)) }
    }

    fun removeDriver() {
        send(changed = true) { ApiClient.api.removeDriver() }
    }

    private fun send(close: Boolean = false, changed: Boolean = false, call: suspend () -> retrofit2.Response<DriversResponse>): Job {
        progress.value = true
        return viewModelScope.launch {
            val result = ApiClient.request(call)
            if (result is ApiResult.Success) {
                drivers.value = result.data.drivers
                selectedDriver.value = result.data.selected
                if (changed) App.instance.loginManager.setDriverName(result.data.selected?.name ?: "")
                empty.value = result.data.drivers.isEmpty()
                listVisible.value = result.data.drivers.isNotEmpty()
                if (close) closeEvent.value = true
            }
            progress.value = false
        }
    }
}

class DriverViewModelFactory : SimpleFactory(::DriverViewModel)
