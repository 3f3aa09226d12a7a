/*
 * Fetches the account's worktime entries from the backend and offers them as read-only LiveData.
 * load runs one request in the ViewModel's scope, and only a successful result replaces the list.
 * The factory makes the ViewModel with no arguments.
 */
package activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import com.lanmenia.app.database.worktime.ActivityEntity
import kotlinx.coroutines.launch

/**
 * The account's worktime entries, as the server lists them.
 */
class ActivitiesViewModel : ViewModel() {

    private val list = MutableLiveData<List<ActivityEntity>>()

    val activities: LiveData<List<ActivityEntity>> = list

    fun load() {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.activities() }
            // An ApiResult.Error is dropped here, so observers keep the last list and get no
            // message.
            if (result is ApiResult.Success) list.value = result.data
        }
    }
}

class ActivitiesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActivitiesViewModel() as T
}
