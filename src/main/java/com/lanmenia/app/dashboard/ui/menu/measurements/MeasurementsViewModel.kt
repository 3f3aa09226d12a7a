/*
 * Holds the measurements screen state: one LiveData per unit key plus progress, changed and saved
 * flags, shared by the activity and its unit dialogs. loadMeasurements fetches the units, caches
 * them in loginManager and publishes them. selectUnit changes one unit locally and marks the
 * screen changed. saveMeasurements sends the current five units and, on success, caches them and
 * sets saved. Requests run in viewModelScope, so they are cancelled when this viewModel is
 * cleared.
 */
package com.lanmenia.app.dashboard.ui.menu.measurements

import model.Measurements
import repository.MeasurementsRepository
import api.ApiResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.menu.measurements.UnitDialogFragment.Companion.UnitType
import kotlinx.coroutines.launch

class MeasurementsViewModel(val repository: MeasurementsRepository): ViewModel() {

    /**
     * Builds the viewModel with a new MeasurementsRepository; a request for any class that
     * MeasurementsViewModel cannot be assigned to throws IllegalArgumentException.
     */
    class Factory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(MeasurementsViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }

            return MeasurementsViewModel(MeasurementsRepository()) as T
        }
    }

    val progress = MutableLiveData<Boolean>()
    /**
     * Unset until the first selectUnit call, after which it is only ever set to true.
     */
    val changed = MutableLiveData<Boolean>()
    val saved = MutableLiveData<Boolean>()
    val fuelConsUnit = MutableLiveData<String>()
    val distanceUnit = MutableLiveData<String>()
    val temperatureUnit = MutableLiveData<String>()
    val volumeUnit = MutableLiveData<String>()
    val weightUnit = MutableLiveData<String>()



    /**
     * On success the fetched units go to loginManager first, then to the LiveData; on any other
     * result only progress changes, so the rows keep earlier values, or stay empty on a first
     * load.
     */
    fun loadMeasurements() {

        progress.value = true
        viewModelScope.launch {
            when (val result = repository.getMeasurements()) {
                is ApiResult.Success<*> -> {
                    // A Success result is taken to carry a Measurements; any other payload type
                    // throws ClassCastException at this cast.
                    val m = result.data as Measurements

                    App.instance.loginManager.setFuelConsUnit(m.fuelConsUnit)
                    App.instance.loginManager.setDistanceUnit(m.distanceUnit)
                    App.instance.loginManager.setTemperatureUnit(m.temperatureUnit)
                    App.instance.loginManager.setVolumeUnit(m.volumeUnit)
                    App.instance.loginManager.setWeightUnit(m.weightUnit)

                    fuelConsUnit.value = m.fuelConsUnit
                    distanceUnit.value = m.distanceUnit
                    temperatureUnit.value = m.temperatureUnit
                    volumeUnit.value = m.volumeUnit
                    weightUnit.value = m.weightUnit
                    progress.value = false
                }
                else -> {
                    progress.value = false
                }
            }
        }
    }

    fun saveMeasurements() {
        progress.value = true
        // The units are copied on the main thread before the coroutine starts; a unit that never
        // loaded or was never picked is copied as null.
        val m = Measurements()
        m.fuelConsUnit = fuelConsUnit.value
        m.distanceUnit = distanceUnit.value
        m.temperatureUnit = temperatureUnit.value
        m.volumeUnit = volumeUnit.value
        m.weightUnit = weightUnit.value

        viewModelScope.launch {
            when (repository.updateMeasurements(m)) {
                is ApiResult.Success<*> -> {
                    // These lines store the units the server received, m. A pick made while the
                    // request is running is not saved yet and stays out of loginManager.
                    App.instance.loginManager.setFuelConsUnit(m.fuelConsUnit)
                    App.instance.loginManager.setDistanceUnit(m.distanceUnit)
                    App.instance.loginManager.setTemperatureUnit(m.temperatureUnit)
                    App.instance.loginManager.setVolumeUnit(m.volumeUnit)
                    App.instance.loginManager.setWeightUnit(m.weightUnit)

                    progress.value = false
                    saved.value = true
                }
                else -> {
                    // A failed save leaves saved unset and changed still true, so the user can tap
                    // save again.
                    progress.value = false
                }
            }
        }
    }

    /**
     * Any call marks the screen changed, even when unit equals the value already held; for example
     * selectUnit(DISTANCE, "mile") sets distanceUnit, whose observer updates the row, and then
     * sets changed.
     */
    fun selectUnit(type: UnitType, unit: String) {
        when (type) {
            UnitType.DISTANCE -> {
                distanceUnit.value = unit
            }
            UnitType.VOLUME -> {
                volumeUnit.value = unit
            }
            UnitType.TEMPERATURE -> {
                temperatureUnit.value = unit
            }
            UnitType.WEIGHT -> {
                weightUnit.value = unit
            }
            UnitType.CONSUMPTION -> {
                fuelConsUnit.value = unit
            }
        }
        changed.value = true
    }

}
