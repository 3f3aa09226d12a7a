package com.lanmenia.app.socket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import autologoff.AutoLogoffCanceled
import autologoff.AutoLogoffCompleted
import autologoff.AutoLogoffStarted

/**
 * The push events of the socket for the screens: each message {"type": ..., "data": {...}} of a known type posts
 * its data to that type's LiveData.
 */
class SocketEvents {

    private val inspectionChanged = MutableLiveData<Any?>()
    private val scheduleChanged = MutableLiveData<Any?>()
    private val autoLogoffStarted = MutableLiveData<AutoLogoffStarted?>()
    private val autoLogoffCanceled = MutableLiveData<AutoLogoffCanceled?>()
    private val autoLogoffCompleted = MutableLiveData<AutoLogoffCompleted?>()
    private val liveActivity = MutableLiveData<Any?>()

    fun getInspectionChanged(): LiveData<Any?> = inspectionChanged
    fun getScheduleChanged(): LiveData<Any?> = scheduleChanged
    fun getAutoLogoffStarted(): LiveData<AutoLogoffStarted?> = autoLogoffStarted
    fun getAutoLogoffCanceled(): LiveData<AutoLogoffCanceled?> = autoLogoffCanceled
    fun getAutoLogoffCompleted(): LiveData<AutoLogoffCompleted?> = autoLogoffCompleted

    /**
     * The account's shift as it last changed.
     */
    fun getLiveActivity(): LiveData<Any?> = liveActivity

    /**
     * Called on the socket's thread with a parsed message; a message of another type is left to others.
     */
    fun dispatch(message: SocketManager.SocketMessage) {
        when (message.type) {
            "inspection_changed" -> inspectionChanged.postValue(message.data)
            "schedule_changed" -> scheduleChanged.postValue(message.data)
            "auto_logoff_started" -> post(autoLogoffStarted, message.data)
            "auto_logoff_canceled" -> post(autoLogoffCanceled, message.data)
            "auto_logoff_completed" -> post(autoLogoffCompleted, message.data)
            "activity_changed" -> liveActivity.postValue(message.data)
        }
    }

    private inline fun <reified T> post(event: MutableLiveData<T?>, data: String?) {
        event.postValue(data?.let { ApiClient.moshi.adapter(T::class.java).fromJson(it) })
    }
}
