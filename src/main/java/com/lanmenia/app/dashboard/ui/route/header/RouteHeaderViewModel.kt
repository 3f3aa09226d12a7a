/*
 * Holds the user's current trip mode as a string in LiveData. loadType fetches it from the
 * repository for the logged-in user id. saveType writes a mode and reloads on success. Failed
 * results leave the value unchanged.
 */
package com.lanmenia.app.dashboard.ui.route.header

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import api.ApiResult
import repository.RouteRepository

class RouteHeaderViewModel(
        val repository: RouteRepository
): ViewModel() {

    val selectedType = MutableLiveData<String>()

    fun loadType() {
        viewModelScope.launch {
            val result = repository.getCurrentType(App.instance.loginManager.userId)
            if (result is ApiResult.Success) {
                // The value is set on the main-dispatched viewModelScope, so observers run right
                // away.
                selectedType.value = result.data.type
            }
        }
    }

    fun saveType(type: RouteFragmentHeader.TripMode) {
        viewModelScope.launch {
            val result = repository.setCurrentType(App.instance.loginManager.userId, type.value)
            if (result is ApiResult.Success) {
                loadType()
            }
        }
    }
}
