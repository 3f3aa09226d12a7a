package api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls the app makes to its backend.
 */
interface Api {

    @POST("api/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("api/localisation")
    suspend fun localisation(@Query("language") language: String): Response<LocalisationResponse>

    @GET("api/app/version")
    suspend fun appVersion(): Response<AppVersionResponse>
}

class LoginRequest(val username: String, val password: String)

class LoginResponse(val token: String?, val carSelectionRequired: Boolean)

class LocalisationResponse(val employee: Boolean, val strings: Map<String, String>)

class AppVersionResponse(val version: String)
