package com.lanmenia.app.dashboard.ui.inspections.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.CompleteInspectionRequest
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import kotlinx.coroutines.launch
import tracking.upload
import viewmodel.SimpleFactory

/**
 * An inspection being filled in: its items from the server, the results given so far, and its completion, which
 * uploads the files attached on the device and then sends every item's result.
 */
class EditInspectionViewModel : ViewModel() {

    class Factory : SimpleFactory(::EditInspectionViewModel)

    private val itemList = MutableLiveData<List<Item>>()
    private val done = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String?>()
    private val loading = MutableLiveData(false)

    val items: LiveData<List<Item>> = itemList
    val completed: LiveData<Boolean> = done
    val error: LiveData<String?> = errorMessage
    val progress: LiveData<Boolean> = loading

    /** The results of the items answered, in order; the next item is the one at their count. */
    val results = mutableListOf<JobItem>()

    fun load(scheduleId: Long) {
        if (itemList.value != null) return
        launchLoading { ApiClient.request { ApiClient.api.inspectionItems(scheduleId) }.onSuccess { itemList.value = it.items } }
    }

    fun complete(scheduleId: Long) = launchLoading {
        val files = results.flatMap { result ->
            result.attachments.orEmpty() + result.damages.orEmpty().flatMap { damage -> damage.attachmentsUris.mapNotNull { it.gFile } }
        }
        val failed = files.firstNotNullOfOrNull { it.upload() }
        if (failed != null) {
            errorMessage.value = failed
        } else {
            ApiClient.request { ApiClient.api.completeInspection(scheduleId, CompleteInspectionRequest(results)) }
                .onSuccess { done.value = true }
        }
    }

    private fun launchLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            block()
            loading.value = false
        }
    }

    private fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit) {
        when (this) {
            is ApiResult.Success -> action(data)
            is ApiResult.Error -> errorMessage.value = message
        }
    }
}
