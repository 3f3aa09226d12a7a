package com.lanmenia.app.dashboard.ui.route.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.DrivingLogRequest
import kotlinx.coroutines.launch
import model.WorkDay

/**
 * The driving log's settings on the server: whether the log is on and the work days; for one day, its periods being
 * edited, its private-routes switch and its save. A failed save's message goes to title.
 */
class RouteSettingsViewModel : ViewModel() {

    private val drivingLogs = MutableLiveData<List<WorkDay>>()
    private val drivingLogEnabled = MutableLiveData<Boolean>()
    private val periods = MutableLiveData<List<WorkPeriod>>()
    private val periodsVisible = MutableLiveData<Boolean>()
    private val saved = MutableLiveData<Boolean>()
    private val fabState = MutableLiveData<Boolean>()
    private val title = MutableLiveData<String>()

    fun drivingLogs(): LiveData<List<WorkDay>> = drivingLogs

    fun drivingLogEnabled(): LiveData<Boolean> = drivingLogEnabled

    fun periods(): LiveData<List<WorkPeriod>> = periods

    fun periodsVisible(): LiveData<Boolean> = periodsVisible

    fun saved(): LiveData<Boolean> = saved

    fun fabState(): LiveData<Boolean> = fabState

    fun title(): LiveData<String> = title

    fun loadDrivingLog() {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.drivingLog() }
            if (result is ApiResult.Success) {
                drivingLogEnabled.value = result.data.enabled
                drivingLogs.value = result.data.days
            }
        }
    }

    /**
     * A refused change puts the switch back.
     */
    fun setDrivingLogEnabled(enabled: Boolean) {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.setDrivingLog(DrivingLogRequest(enabled)) }
            drivingLogEnabled.value = if (result is ApiResult.Success) result.data.enabled else !enabled
        }
    }

    fun load(day: WorkDay) {
        periods.value = day.periods
        setPeriodsEnabled(day.enabled)
    }

    fun setPeriodsEnabled(enabled: Boolean) {
        periodsVisible.value = enabled
        fabState.value = enabled
    }

    /**
     * Adds an 08:00 to 16:00 period under a new id to the periods as the screen holds them, with their edits.
     */
    fun addPeriod(items: List<WorkPeriod>) {
        periods.value = items + WorkPeriod((items.maxOfOrNull { it.id } ?: 0) + 1, "08:00", "16:00")
    }

    fun removePeriod(items: List<WorkPeriod>, period: WorkPeriod) {
        periods.value = items.filter { it.id != period.id }
    }

    fun save(day: WorkDay) {
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.saveWorkDay(day) }) {
                is ApiResult.Success -> saved.value = true
                is ApiResult.Error -> title.value = result.message
            }
        }
    }
}
