package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.LoginRequest
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch

/**
 * Signs in with the server. A session the server gives is stored in LoginManager before loginSuccess turns true; a
 * refusal's message goes to error.
 */
class LoginViewModel : ViewModel() {

    private val loginSuccess = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()

    fun loginSuccess(): LiveData<Boolean> = loginSuccess

    fun loading(): LiveData<Boolean> = loading

    fun error(): LiveData<String> = error

    fun login(user: String, pass: String) {
        loading.value = true
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.login(LoginRequest(user, pass)) }) {
                is ApiResult.Success -> {
                    App.instance.loginManager.setSession(result.data.token, result.data.carSelectionRequired)
                    loginSuccess.value = true
                }
                is ApiResult.Error -> error.value = result.message
            }
            loading.value = false
        }
    }
}
