package com.lanmenia.app.socket

import com.lanmenia.app.app.App
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The push channel from the app's backend: a WebSocket that a signed-in session opens at <base URL>socket.
 */
class SocketManager {

    private val client = OkHttpClient()
    private var socket: WebSocket? = null
    private val events = SocketEvents()

    /**
     * The push events the screens observe.
     */
    fun getEvents() = events

    /**
     * Opens the socket once there is a session; a second call while it is open does nothing.
     */
    suspend fun connect() {
        val token = App.instance.loginManager.token ?: return
        if (socket != null) return
        val request = Request.Builder().url("${App.instance.loginManager.baseUrl}socket?token=$token").build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                events.dispatch(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                socket = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
                socket = null
            }
        })
    }
}
