package api

import model.Car
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The calls the app makes to its backend.
 */
interface Api {

    @POST("api/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @POST("api/login/sso")
    suspend fun ssoLogin(@Body request: SsoLoginRequest): Response<LoginResponse>

    @GET("api/sso/url")
    suspend fun ssoUrl(): Response<SsoUrlResponse>

    @POST("api/cars")
    suspend fun cars(@Body request: CarsRequest): Response<CarsResponse>

    @GET("api/localisation")
    suspend fun localisation(@Query("language") language: String): Response<LocalisationResponse>

    @GET("api/app/version")
    suspend fun appVersion(): Response<AppVersionResponse>

    // The dashboard home page (models in DashboardModels.kt)
    @GET("api/dashboard")
    suspend fun dashboard(): Response<DashboardResponse>

    @GET("api/driver")
    suspend fun driver(): Response<DriverResponse>

    @GET("api/inspections")
    suspend fun inspections(@Query("limit") limit: Int): Response<InspectionsResponse>

    @GET("api/inspections/{scheduleId}/progress")
    suspend fun inspectionProgress(@Path("scheduleId") scheduleId: Long): Response<InspectionProgressResponse>

    @GET("api/weight")
    suspend fun weight(): Response<WeightResponse>
}

/**
 * A sign-in with a password; an account that must pick a vehicle signs in again with the picked car's id.
 */
class LoginRequest(val username: String, val password: String, val carId: Int? = null)

class LoginResponse(val token: String?, val carSelectionRequired: Boolean, val user: LoginUser? = null)

/**
 * The signed-in account: its login type, selected car (-1 for none) and feature settings.
 */
class LoginUser(val loginType: String, val selectedCarId: Int, val settings: Map<String, Boolean> = emptyMap())

class SsoLoginRequest(val ssoApiKey: String)

class SsoUrlResponse(val url: String)

class CarsRequest(val username: String, val password: String, val query: String, val page: Int)

class CarsResponse(val cars: List<Car>, val page: Int, val hasMore: Boolean)

class LocalisationResponse(val employee: Boolean, val strings: Map<String, String>)

class AppVersionResponse(val version: String)
