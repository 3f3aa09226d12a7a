package sso

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.SsoLoginRequest
import com.lanmenia.app.app.App
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The SSO sign-in: the identity provider's login URL from the server, and the states of a sign-in with an SSO API key,
 * which the identity provider's page or a scanned QR code gives. Each state is delivered once.
 */
class SsoViewModel : ViewModel() {

    sealed class State {
        /** A QR code was read; its token is an SSO API key. */
        data class Success(val token: String) : State()

        /** The server opened a session for the key. */
        object Authenticated : State()

        /** The server refused the key, with its message. */
        data class Error(val message: String) : State()
    }

    private val states = Channel<State>(Channel.UNLIMITED)
    private val url = MutableLiveData<String>()

    val state: Flow<State> = states.receiveAsFlow()

    val loginUrl: LiveData<String> = url

    init {
        viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.ssoUrl() }
            if (result is ApiResult.Success) url.value = result.data.url
        }
    }

    /**
     * Drops the states not yet delivered, so a new attempt starts clean.
     */
    fun reset() {
        while (states.tryReceive().isSuccess) Unit
    }

    fun onCodeRead(code: String) {
        states.trySend(State.Success(code))
    }

    /**
     * Signs in with the token of a read QR code, stored first as the SSO API key when storeKey is true.
     */
    fun onLoginSuccess(token: String, storeKey: Boolean) {
        if (storeKey) App.instance.loginManager.setSsoApiKey(token)
        signIn(token)
    }

    fun onSsoKeyStored() = signIn(App.instance.loginManager.ssoApiKey.orEmpty())

    private fun signIn(key: String) {
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.ssoLogin(SsoLoginRequest(key)) }) {
                is ApiResult.Success -> {
                    App.instance.loginManager.setSession(result.data.token, result.data.carSelectionRequired)
                    result.data.user?.let { App.instance.loginManager.setAccount(it.loginType, it.selectedCarId, it.settings) }
                    states.send(State.Authenticated)
                }
                is ApiResult.Error -> states.send(State.Error(result.message))
            }
        }
    }
}
