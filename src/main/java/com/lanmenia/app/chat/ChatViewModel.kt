/*
 * Holds a conversation's messages, whether a request is running and the last error, as LiveData
 * for the screen. Loading and sending both go through call, and the server replies to both with
 * the conversation's message list. A sent message therefore comes back inside the refreshed list,
 * which replaces the one shown.
 */
package com.lanmenia.app.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.MessagesResponse
import api.SendMessageRequest
import kotlinx.coroutines.launch
import messages.ChatMessage
import retrofit2.Response

/**
 * A conversation's messages from the server, loaded and after each message sent; a refusal's message goes to error.
 */
class ChatViewModel : ViewModel() {

    private val messages = MutableLiveData<List<ChatMessage>>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()

    fun messages(): LiveData<List<ChatMessage>> = messages

    fun loading(): LiveData<Boolean> = loading

    fun error(): LiveData<String> = error

    fun load(conversationId: Int) = call { ApiClient.api.messages(conversationId) }

    fun send(conversationId: Int, text: String) = call { ApiClient.api.sendMessage(conversationId, SendMessageRequest(text)) }

    /**
     * Sets loading before the request starts and clears it after either outcome; a failure leaves
     * the shown messages as they were.
     */
    private fun call(request: suspend () -> Response<MessagesResponse>) {
        loading.value = true
        viewModelScope.launch {
            when (val result = ApiClient.request(request)) {
                is ApiResult.Success -> messages.value = result.data.messages
                is ApiResult.Error -> error.value = result.message
            }
            loading.value = false
        }
    }
}
