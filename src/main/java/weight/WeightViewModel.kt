/*
 * Fetches the load weight on each refresh() and keeps it as display text in weight.
 */
package weight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import kotlinx.coroutines.launch
import viewmodel.SimpleFactory
import java.util.Locale

/**
 * The selected vehicle's load weight, as the server gives it.
 */
class WeightViewModel : ViewModel() {

    class Factory : SimpleFactory(::WeightViewModel)

    private val weight = MutableLiveData<String>()

    fun weight(): LiveData<String> = weight

    fun refresh() {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.weight() }
            // Rounds to a whole number with the unit after it: 1234.6 and "kg" give "1235 kg". A
            // failure keeps the old text.
            if (result is ApiResult.Success) weight.value = String.format(Locale.ROOT, "%.0f %s", result.data.weight, result.data.unit)
        }
    }
}
