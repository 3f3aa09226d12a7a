package com.lanmenia.app.utils.locus

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lanmenia.app.app.App

/**
 * The device's location: one fix on request (the newest that tracking got, else the last known one), and tracking that
 * keeps the newest fix while a screen needs it.
 */
object LocusTracker {

    /**
     * A fix, or why there is none.
     */
    class LocusResult(val location: Location?, val error: Any?)

    private var lastFix: Location? = null
    private val client by lazy { LocationServices.getFusedLocationProviderClient(App.instance as Context) }

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            lastFix = result.locations.lastOrNull()
        }
    }

    fun requestLocation(context: Context, callback: (LocusResult) -> Unit) {
        lastFix?.let { return callback(LocusResult(it, null)) }
        try {
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
                callback(if (location != null) LocusResult(location, null) else LocusResult(null, "no location"))
            }
        } catch (e: SecurityException) {
            callback(LocusResult(null, e))
        }
    }

    fun setTracking(tracking: Boolean) {
        if (!tracking) return stop()
        try {
            client.requestLocationUpdates(LocationRequest.create(), callback, null)
        } catch (e: SecurityException) {
        }
    }

    fun stop() {
        client.removeLocationUpdates(callback)
        lastFix = null
    }
}
