package com.lanmenia.app.carsharing.newbooking.models

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import java.util.Locale

/**
 * The booking the wizard fills in, step by step, and sends at the end: its stops, its time, the car and what the user
 * asked of it. Duration, distance and route line follow from the stops and the time.
 */
class BookingDraft {
    var stops: List<DestinationStopItem> = ArrayList()
    /** From the next full hour, for two hours. */
    val calendarFrom: Calendar = Calendar.getInstance().apply {
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, 1)
    }
    val calendarTo: Calendar = (calendarFrom.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 2) }
    var selectedCar: CarItem? = null
    val additionalInfo = AdditionalInfo()

    val overviewPolyline: List<LatLng>
        get() = stops.mapNotNull { it.item?.latLng }

    val totalDuration: String
        get() {
            val minutes = (calendarTo.timeInMillis - calendarFrom.timeInMillis) / 60000
            return String.format(Locale.ROOT, "%d h %02d min", minutes / 60, minutes % 60)
        }

    val totalDistanceFormatted: String
        get() {
            val result = FloatArray(1)
            val meters = overviewPolyline.zipWithNext().sumOf { (a, b) ->
                Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
                result[0].toDouble()
            }
            return String.format(Locale.ROOT, "%.1f km", meters / 1000)
        }
}
