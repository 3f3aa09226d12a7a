package com.lanmenia.app.dashboard.ui.inspections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import inspectionmodels.InspectionItem
import kotlinx.coroutines.launch
import viewmodel.SimpleFactory

/**
 * The home page's inspections from the server: the first few of the account's list, whether there are more, and
 * whether one may start (not in progress elsewhere).
 */
class InspectionViewModel : ViewModel() {

    class Factory : SimpleFactory(::InspectionViewModel)

    sealed class InspectionIsInProgressResult {
        object Default : InspectionIsInProgressResult()
        object IsInProgress : InspectionIsInProgressResult()
        object HasFailed : InspectionIsInProgressResult()
        class NotInProgress(val item: InspectionItem) : InspectionIsInProgressResult()
    }

    private val inProgress = MutableLiveData<InspectionIsInProgressResult?>(InspectionIsInProgressResult.Default)
    private val list = MutableLiveData<List<InspectionItem>?>()
    private val viewAll = MutableLiveData<Boolean?>()
    private val listVisible = MutableLiveData<Boolean?>()

    val isInspectionInProgress: LiveData<InspectionIsInProgressResult?> = inProgress
    val inspectionsList: LiveData<List<InspectionItem>?> = list
    val viewAllInspectionsButton: LiveData<Boolean?> = viewAll
    val inspectionListVisible: LiveData<Boolean?> = listVisible

    fun makeIsInspectionInProgressDefault() {
        inProgress.value = InspectionIsInProgressResult.Default
    }

    fun checkIfInspectionIsInProgress(item: InspectionItem) {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.inspectionProgress(item.scheduleId ?: -1) }
            inProgress.value = when {
                result !is ApiResult.Success -> InspectionIsInProgressResult.HasFailed
                result.data.inProgress -> InspectionIsInProgressResult.IsInProgress
                else -> InspectionIsInProgressResult.NotInProgress(item)
            }
        }
    }

    /**
     * Loads the first inspections of the account's list.
     */
    fun getInspectionsList() {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.inspections(homeCount) }
            if (result is ApiResult.Success) {
                listVisible.value = result.data.inspections.isNotEmpty()
                viewAll.value = result.data.hasMore
                list.value = result.data.inspections
            }
        }
    }

    private companion object {
        const val homeCount = 3
    }
}
