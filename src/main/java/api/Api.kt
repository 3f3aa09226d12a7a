package api

import model.Car
import model.WorkDay
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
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

    @GET("api/driving-log")
    suspend fun drivingLog(): Response<DrivingLogResponse>

    @PUT("api/driving-log")
    suspend fun setDrivingLog(@Body request: DrivingLogRequest): Response<DrivingLogResponse>

    @PUT("api/driving-log/day")
    suspend fun saveWorkDay(@Body day: WorkDay): Response<WorkDay>
}

/**
 * A sign-in with a password; an account that must pick a vehicle signs in again with the picked car's id.
 */
class LoginRequest(val username: String, val password: String, val carId: Int? = null)

class LoginResponse(val token: String?, val carSelectionRequired: Boolean)

class SsoLoginRequest(val ssoApiKey: String)

class SsoUrlResponse(val url: String)

class CarsRequest(val username: String, val password: String, val query: String, val page: Int)

class CarsResponse(val cars: List<Car>, val page: Int, val hasMore: Boolean)

class LocalisationResponse(val employee: Boolean, val strings: Map<String, String>)

class AppVersionResponse(val version: String)

class DrivingLogRequest(val enabled: Boolean)

class DrivingLogResponse(val enabled: Boolean, val days: List<WorkDay>)
