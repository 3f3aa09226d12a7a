package com.lanmenia.app.socket

import api.ApiClient
import com.lanmenia.app.app.App
import com.lanmenia.app.socket.utils.ForceToString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The push channel from the app's backend: a WebSocket that a signed-in session opens at <base URL>socket. Each
 * message is an event name with its payload, parsed with the app's Moshi.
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
                parse(text)?.let(events::dispatch)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                socket = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
                socket = null
            }
        })
    }

    /**
     * Reads one socket message; its data, whatever JSON it holds, is kept as its JSON text for the event's own type.
     */
    fun parse(text: String): SocketMessage? = ApiClient.moshi.adapter(SocketMessage::class.java).fromJson(text)

    class SocketMessage(val type: String, @ForceToString val data: String?)
}
