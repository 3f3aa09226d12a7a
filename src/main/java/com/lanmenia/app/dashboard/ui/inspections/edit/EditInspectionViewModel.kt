package com.lanmenia.app.dashboard.ui.inspections.edit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.CompleteInspectionRequest
import com.lanmenia.app.dashboard.ui.inspections.edit.models.AttachedFile
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import viewmodel.SimpleFactory
import java.io.File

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
        val failed = files.firstNotNullOfOrNull { upload(it) }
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

    /** Uploads a file still on the device and gives it the server's id and address; the error message if it fails. */
    private suspend fun upload(file: AttachedFile): String? {
        val uri = Uri.parse(file.url ?: return null)
        if (uri.scheme != "file") return null
        val body = File(uri.path!!).asRequestBody(file.mimeType?.toMediaTypeOrNull())
        return when (val result = ApiClient.request { ApiClient.api.uploadFile(file.name ?: "file", body) }) {
            is ApiResult.Success -> {
                file.id = result.data.id
                file.url = result.data.url
                null
            }
            is ApiResult.Error -> result.message
        }
    }
}
