package com.lanmenia.app.socket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import autologoff.AutoLogoffCanceled
import autologoff.AutoLogoffCompleted
import autologoff.AutoLogoffStarted
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The push events of the socket for the screens: each message {"type": ..., "data": {...}} of a known type posts
 * its data to that type's LiveData.
 */
class SocketEvents {

    class Envelope(val type: String, val data: Any?)

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val inspectionChanged = MutableLiveData<Any?>()
    private val scheduleChanged = MutableLiveData<Any?>()
    private val autoLogoffStarted = MutableLiveData<AutoLogoffStarted?>()
    private val autoLogoffCanceled = MutableLiveData<AutoLogoffCanceled?>()
    private val autoLogoffCompleted = MutableLiveData<AutoLogoffCompleted?>()

    fun getInspectionChanged(): LiveData<Any?> = inspectionChanged
    fun getScheduleChanged(): LiveData<Any?> = scheduleChanged
    fun getAutoLogoffStarted(): LiveData<AutoLogoffStarted?> = autoLogoffStarted
    fun getAutoLogoffCanceled(): LiveData<AutoLogoffCanceled?> = autoLogoffCanceled
    fun getAutoLogoffCompleted(): LiveData<AutoLogoffCompleted?> = autoLogoffCompleted

    /**
     * Called on the socket's thread with a message's text; a message of another type is left to others.
     */
    fun dispatch(message: String) {
        val envelope = moshi.adapter(Envelope::class.java).fromJson(message) ?: return
        when (envelope.type) {
            "inspection_changed" -> inspectionChanged.postValue(envelope.data)
            "schedule_changed" -> scheduleChanged.postValue(envelope.data)
            "auto_logoff_started" -> post(autoLogoffStarted, envelope.data)
            "auto_logoff_canceled" -> post(autoLogoffCanceled, envelope.data)
            "auto_logoff_completed" -> post(autoLogoffCompleted, envelope.data)
        }
    }

    private inline fun <reified T> post(event: MutableLiveData<T?>, data: Any?) {
        event.postValue(moshi.adapter(T::class.java).fromJsonValue(data))
    }
}
