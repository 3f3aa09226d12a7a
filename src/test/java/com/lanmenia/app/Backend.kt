package com.lanmenia.app

import android.os.Looper
import api.ApiClient
import api.ApiResult
import api.LoginRequest
import com.lanmenia.app.app.App
import kotlinx.coroutines.runBlocking
import localisation.LocalisationLoader
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import viewmodel.LoginViewModel

/**
 * The stand-in server the tests run against, started once, and the waits for its answers.
 */
object Backend {

    val server: StandInServer by lazy { StandInServer.start() }

    /**
     * Points the app at the stand-in server and forgets the requests earlier tests made.
     */
    fun connect() {
        App.instance.loginManager.baseUrl = server.url()
        while (server.takeRequest(0) != null) Unit
    }

    /**
     * Loads the translations, as the start screen does before any other screen opens.
     */
    fun loadTranslations() = runBlocking { LocalisationLoader().load() }

    /**
     * Signs the account in with the stand-in server's password, as the login screen does, and returns the session's
     * token.
     */
    fun signIn(username: String = "driver@example.com", carId: Int? = null): String = runBlocking {
        val result = ApiClient.request { ApiClient.api.login(LoginRequest(username, "secret", carId)) }
        App.instance.loginManager.setSession((result as ApiResult.Success).data)
        result.data.token!!
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The next request the server received whose path is the given one, running the main looper while it waits for
     * one second at most.
     */
    fun request(path: String): RecordedRequest? {
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = server.takeRequest(10) ?: continue
            if (request.requestUrl!!.encodedPath == "/$path") return request
        }
        return null
    }

    /**
     * The body of the next request to the path, read from a copy: the server may still be reading the request.
     */
    fun sent(path: String): String? = request(path)?.body?.clone()?.readUtf8()
}
