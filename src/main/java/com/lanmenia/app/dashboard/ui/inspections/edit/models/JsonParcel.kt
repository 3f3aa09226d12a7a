package com.lanmenia.app.dashboard.ui.inspections.edit.models

import android.os.Parcel
import android.os.Parcelable
import api.ApiClient

/**
 * Parcels a model as the JSON the server sends and reads, so what crosses screens is what the server knows.
 */
inline fun <reified T : Parcelable> jsonCreator() = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = ApiClient.moshi.adapter(T::class.java).fromJson(source.readString()!!)!!
    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}

inline fun <reified T : Parcelable> T.writeJson(dest: Parcel) {
    dest.writeString(ApiClient.moshi.adapter(T::class.java).toJson(this))
}
