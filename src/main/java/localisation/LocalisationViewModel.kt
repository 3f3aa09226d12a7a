/*
 * Runs LocalisationLoader once, when built with load set to true. If that load succeeds, it
 * publishes the employee flag that was loaded. Factory passes the flag in because the view model
 * has no constructor without arguments.
 */
package localisation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch

/**
 * Loads the translations when asked to (load), then tells whether the company runs the app for its employees.
 */
class LocalisationViewModel(load: Boolean) : ViewModel() {

    class Factory(private val load: Boolean) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LocalisationViewModel(load) as T
    }

    private val employee = MutableLiveData<Boolean>()

    val employeeState: LiveData<Boolean> = employee

    init {
        if (load) {
            viewModelScope.launch {
                // A failed load leaves employeeState without a value, so observers get nothing.
                if (LocalisationLoader().load()) {
                    employee.value = App.instance.localisationManager.employee
                }
            }
        }
    }
}
