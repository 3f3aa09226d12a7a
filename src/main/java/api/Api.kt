package api

import messages.ChatMessage
import model.Car
import model.GradeSummary
import models.Measurements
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

    @GET("api/settings/measurements")
    suspend fun measurements(): Response<Measurements>

    @POST("api/settings/measurements")
    suspend fun updateMeasurements(@Body measurements: Measurements): Response<Measurements>

    @GET("api/settings/vehicle-removal")
    suspend fun vehicleRemoval(): Response<VehicleRemoval>

    @POST("api/settings/vehicle-removal")
    suspend fun updateVehicleRemoval(@Body removal: VehicleRemoval): Response<VehicleRemoval>

    @GET("api/conversations/{id}/messages")
    suspend fun messages(@Path("id") conversationId: Int): Response<MessagesResponse>

    @POST("api/conversations/{id}/messages")
    suspend fun sendMessage(@Path("id") conversationId: Int, @Body request: SendMessageRequest): Response<MessagesResponse>

    @GET("api/driver-behavior")
    suspend fun driverBehavior(): Response<GradeSummary>
}

/**
 * A sign-in with a password; an account that must pick a vehicle signs in again with the picked car's id.
 */
class LoginRequest(val username: String, val password: String, val carId: Int? = null)

class LoginResponse(val token: String?, val carSelectionRequired: Boolean, val user: LoginUser? = null)

/**
 * The signed-in account: how it signed in (DRIVER or VEHICLE) and whether its vehicle may be removed automatically.
 */
class LoginUser(val loginType: String, val autoRemovalEnabled: Boolean)

class SsoLoginRequest(val ssoApiKey: String)

class SsoUrlResponse(val url: String)

class CarsRequest(val username: String, val password: String, val query: String, val page: Int)

class CarsResponse(val cars: List<Car>, val page: Int, val hasMore: Boolean)

class LocalisationResponse(val employee: Boolean, val strings: Map<String, String>)

class AppVersionResponse(val version: String)

/**
 * The account's vehicle auto-removal setting: on or off, and after how many minutes.
 */
class VehicleRemoval(val enabled: Boolean, val minutes: Int)

/**
 * A conversation's messages, oldest first; sending a message answers with the list that holds it.
 */
class MessagesResponse(val messages: List<ChatMessage>)

class SendMessageRequest(val text: String)
