package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.CarsRequest
import api.LoginRequest
import com.lanmenia.app.app.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Car

/**
 * Signs in with the server. A session the server gives is stored in LoginManager before loginSuccess turns true; an
 * account that must pick a vehicle first turns carSelection true instead; a refusal's message goes to error. For the
 * vehicle pick it lists the account's cars page by page, searched on the server.
 */
class LoginViewModel : ViewModel() {

    private val loginSuccess = MutableLiveData<Boolean>()
    private val carSelection = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()
    private val searchActive = MutableLiveData(false)
    private val cars = MutableLiveData<List<Car>>()

    private var user = ""
    private var pass = ""
    private var query = ""
    private var page = 0
    private var hasMore = false
    private var carsJob: Job? = null

    fun loginSuccess(): LiveData<Boolean> = loginSuccess

    fun carSelection(): LiveData<Boolean> = carSelection

    fun loading(): LiveData<Boolean> = loading

    fun error(): LiveData<String> = error

    fun searchActive(): LiveData<Boolean> = searchActive

    fun cars(): LiveData<List<Car>> = cars

    fun setSearchActive(active: Boolean) {
        searchActive.value = active
    }

    fun login(user: String, pass: String) = signIn(LoginRequest(user, pass))

    fun selectCar(user: String, pass: String, carId: Int) = signIn(LoginRequest(user, pass, carId))

    fun loadCars(user: String, pass: String) = search(user, pass, "")

    /**
     * Lists the first page of the cars matching the query; a search still running is dropped.
     */
    fun search(user: String, pass: String, query: String) {
        this.user = user
        this.pass = pass
        this.query = query
        carsJob?.cancel()
        loadPage(0)
    }

    fun loadMore() {
        if (hasMore && carsJob?.isActive != true) loadPage(page + 1)
    }

    private fun loadPage(page: Int) {
        loading.value = true
        carsJob = viewModelScope.launch {
            val result = ApiClient.request { ApiClient.api.cars(CarsRequest(user, pass, query, page)) }
            when (result) {
                is ApiResult.Success -> {
                    this@LoginViewModel.page = page
                    hasMore = result.data.hasMore
                    cars.value = if (page == 0) result.data.cars else cars.value.orEmpty() + result.data.cars
                }
                is ApiResult.Error -> error.value = result.message
            }
            loading.value = false
        }
    }

    private fun signIn(request: LoginRequest) {
        loading.value = true
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.login(request) }) {
                is ApiResult.Success -> {
                    val token = result.data.token
                    if (token == null) {
                        carSelection.value = result.data.carSelectionRequired
                    } else {
                        App.instance.loginManager.setSession(token, result.data.carSelectionRequired)
                        result.data.user?.let { App.instance.loginManager.setAccount(it.loginType, it.selectedCarId, it.settings) }
                        loginSuccess.value = true
                    }
                }
                is ApiResult.Error -> error.value = result.message
            }
            loading.value = false
        }
    }
}
