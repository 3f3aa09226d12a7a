package clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A new client's name; it is valid once it holds more than blanks.
 */
class NewClientViewModel : ViewModel() {

    private val valid = MutableLiveData(false)

    val isValid: LiveData<Boolean> = valid

    fun setClientName(name: String) {
        valid.value = name.isNotBlank()
    }
}
