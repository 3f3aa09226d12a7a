package api

import com.lanmenia.app.app.App
import com.lanmenia.app.socket.utils.ForceToStringJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException

/**
 * Builds the backend client for the base URL of LoginManager (a setting) and turns each call into an ApiResult.
 * The session token, once there is one, goes with every request.
 */
object ApiClient {

    val moshi: Moshi = Moshi.Builder().add(ForceToStringJsonAdapter()).add(KotlinJsonAdapterFactory()).build()

    private var baseUrl = ""
    private var client: Api? = null

    val api: Api
        get() {
            val url = App.instance.loginManager.baseUrl
            if (client == null || url != baseUrl) {
                baseUrl = url
                client = Retrofit.Builder()
                    .baseUrl(url)
                    .client(OkHttpClient.Builder().addInterceptor { chain ->
                        val token = App.instance.loginManager.token
                        val request = chain.request().newBuilder()
                        if (token != null) request.header("Authorization", "Bearer $token")
                        chain.proceed(request.build())
                    }.build())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
                    .create(Api::class.java)
            }
            return client!!
        }

    /**
     * Runs one call. A refusal carries the server's message; a failed connection the exception's.
     */
    suspend fun <T> request(call: suspend () -> Response<T>): ApiResult<T> = try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            val message = response.errorBody()?.string()?.let {
                moshi.adapter(ErrorResponse::class.java).fromJson(it)?.message
            }
            ApiResult.Error(message ?: response.message())
        }
    } catch (e: IOException) {
        ApiResult.Error(e.message ?: e.toString())
    }

    private class ErrorResponse(val message: String?)
}
