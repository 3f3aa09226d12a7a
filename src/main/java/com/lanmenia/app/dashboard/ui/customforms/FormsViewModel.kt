/*
 * Each load starts a new request in viewModelScope. A success replaces forms with the whole
 * response, templates and filled forms together, and a failure posts its message to error. No
 * loading state is kept.
 */
package com.lanmenia.app.dashboard.ui.customforms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.FormsResponse
import kotlinx.coroutines.launch

/**
 * Lists the form templates and the filled forms from the server.
 */
class FormsViewModel : ViewModel() {

    val forms = MutableLiveData<FormsResponse>()
    val error = MutableLiveData<String>()

    fun load() {
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.forms() }) {
                is ApiResult.Success -> forms.value = result.data
                is ApiResult.Error -> error.value = result.message
            }
        }
    }
}
