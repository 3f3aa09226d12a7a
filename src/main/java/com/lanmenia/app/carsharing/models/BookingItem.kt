/*
 * Writes itself into a Parcel as one JSON string through a Moshi adapter for BookingItem, and
 * CREATOR reads it back the same way. Because of this, the nested Car and Stop types need no
 * Parcelable code of their own.
 */
package com.lanmenia.app.carsharing.models

import android.os.Parcel
import android.os.Parcelable
import api.ApiClient
import enums.StopType
import geo.GeoPoint

/**
 * A booking of the account, as the server lists it: its car, its stops and its time. Parcelled as its JSON.
 */
class BookingItem(
    val id: Long?,
    val car: Car?,
    val stops: List<Stop>?,
    val from: Long?,
    val to: Long?,
) : Parcelable {

    class Car(
        val carNumber: String?,
        val address: String?,
        val driverName: String?,
        val driverPhone: String?,
        val carPhone: String?,
        val thumbUrl: String?,
        val icon: String?,
        val location: GeoPoint?,
    )

    class Stop(val type: StopType?, val address: String?, val point: GeoPoint?)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(adapter.toJson(this))

    companion object {
        // Built on first use from the shared ApiClient.moshi.
        private val adapter by lazy { ApiClient.moshi.adapter(BookingItem::class.java) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingItem> {
            // The two !! make a missing string or a null JSON result throw, instead of returning a
            // null booking.
            override fun createFromParcel(source: Parcel): BookingItem = adapter.fromJson(source.readString()!!)!!

            override fun newArray(size: Int): Array<BookingItem?> = arrayOfNulls(size)
        }
    }
}
