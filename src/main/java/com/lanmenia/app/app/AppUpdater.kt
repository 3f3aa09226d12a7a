package com.lanmenia.app.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import api.ApiResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Asks the backend for the newest app version; updateAvailable tells whether it is newer than this one.
 */
class AppUpdater {

    private val updateAvailable = MutableLiveData<Boolean>()

    fun updateAvailable(): LiveData<Boolean> = updateAvailable

    /** Whether the account may choose a trip's type (work or private). */
    fun tripModeVisible(): LiveData<Boolean?> = MutableLiveData(App.instance.loginManager.isTripModeEnabled)

    fun checkForUpdate() {
        MainScope().launch {
            val result = ApiClient.request { ApiClient.api.appVersion() }
            if (result is ApiResult.Success) {
                updateAvailable.value = isNewer(result.data.version, App.instance.appVersion)
            }
        }
    }

    private fun isNewer(version: String, current: String): Boolean {
        val latest = version.split(".").map { it.toIntOrNull() ?: 0 }
        val installed = current.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(latest.size, installed.size)) {
            val diff = latest.getOrElse(i) { 0 } - installed.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
