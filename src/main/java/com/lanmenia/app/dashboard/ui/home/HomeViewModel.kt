package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.Charts
import users.DriverInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.SimpleFactory

/**
 * The dashboard home page's data from the server: the vehicle's driver and what the driver card may show
 * (refreshDriver), and the alert, signal strength, shift badge and charts (refreshData). It also keeps the page's
 * resume flags and its children's progress.
 */
class HomeViewModel : ViewModel() {

    class Factory : SimpleFactory(::HomeViewModel)

    private val alert = MutableLiveData<String?>()
    private val driver = MutableLiveData<DriverInfo?>()
    private val driverSelectable = MutableLiveData<Boolean?>()
    private val driverCardHidden = MutableLiveData<Boolean?>()
    private val noDriverNeeded = MutableLiveData<Boolean?>()
    private val signalStrength = MutableLiveData<Int?>()
    private val badgeVisible = MutableLiveData<Boolean?>()
    private val charts = MutableLiveData<Charts?>()
    private val progress = MutableLiveData<Boolean>()

    private var serviceRunning = false
    private var wasDetached = false
    private var skipResume = false
    private var dataJob: Job? = null

    fun getAlert(): LiveData<String?> = alert
    fun getDriver(): LiveData<DriverInfo?> = driver
    fun getDriverSelectable(): LiveData<Boolean?> = driverSelectable
    fun getDriverCardHidden(): LiveData<Boolean?> = driverCardHidden
    fun getNoDriverNeeded(): LiveData<Boolean?> = noDriverNeeded
    fun getSignalStrength(): LiveData<Int?> = signalStrength
    fun getBadgeVisible(): LiveData<Boolean?> = badgeVisible
    fun getCharts(): LiveData<Charts?> = charts

    fun refreshDriver() {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.driver() }
            if (result is ApiResult.Success) {
                driverSelectable.value = result.data.selectable
                driverCardHidden.value = result.data.cardHidden
                noDriverNeeded.value = result.data.noDriverNeeded
                driver.value = result.data.driver
            }
        }
    }

    fun refreshData() {
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.dashboard() }
            if (result is ApiResult.Success) {
                alert.value = result.data.alert
                signalStrength.value = result.data.signalStrength
                badgeVisible.value = result.data.badgeVisible
                charts.value = result.data.charts
            }
        }
    }

    /**
     * The page's children (the SOS button) show that they work.
     */
    fun showProgress(show: Boolean) {
        progress.value = show
    }

    fun init() = refreshData()

    /**
     * Drops a load still running, so that init starts afresh.
     */
    fun reset() {
        dataJob?.cancel()
    }

    /**
     * A tracker that stops has added a trip, so the charts load again.
     */
    fun setServiceRunning(running: Boolean) {
        if (serviceRunning && !running) refreshData()
        serviceRunning = running
    }

    fun setWasDetached(detached: Boolean) {
        wasDetached = detached
    }

    fun wasDetached() = wasDetached

    fun shouldSkipResume() = skipResume

    fun setSkipResume(skip: Boolean) {
        skipResume = skip
    }
}
