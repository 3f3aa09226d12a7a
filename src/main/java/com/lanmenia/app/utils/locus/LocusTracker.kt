package com.lanmenia.app.utils.locus

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lanmenia.app.app.App

/**
 * The device's location: the current one from the platform's GPS provider, one fix on request (the newest that
 * tracking got, else the last known one), a fix for a screen's map (the last known one, else the first new one),
 * and tracking that keeps the newest fix while a screen needs it.
 */
object LocusTracker {

    /**
     * A location request's outcome: the location, or why there is none (no location permission, no fix).
     */
    class LocusResult(
        val location: Location?,
        val error: Any?,
        private val client: FusedLocationProviderClient? = null,
        private val updates: LocationCallback? = null,
    ) {
        /** Stops the updates that found this location (see locate). */
        fun release() {
            if (updates != null) client?.removeLocationUpdates(updates)
        }
    }

    private var lastFix: Location? = null
    private val client by lazy { LocationServices.getFusedLocationProviderClient(App.instance) }

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            lastFix = result.locations.lastOrNull()
        }
    }

    /**
     * Gives the device's current location once, on the main thread: a recent fix, or the next one.
     */
    fun getCurrentLocation(context: Context, callback: (LocusResult) -> Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback(LocusResult(null, "location_access_restricted"))
            return
        }
        LocationManagerCompat.getCurrentLocation(
            context.getSystemService(LocationManager::class.java)!!, LocationManager.GPS_PROVIDER, null as CancellationSignal?,
            ContextCompat.getMainExecutor(context)
        ) { location -> callback(LocusResult(location, null)) }
    }

    /**
     * The last known fix at once, else the first new one; the caller releases the result. Without the location
     * permission the result holds no location.
     */
    @SuppressLint("MissingPermission")
    fun locate(activity: Activity, callback: (LocusResult) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback(LocusResult(null, "location_access_restricted"))
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(activity)
        client.lastLocation.addOnSuccessListener { last ->
            if (last != null) {
                callback(LocusResult(last, null))
                return@addOnSuccessListener
            }
            val updates = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    callback(LocusResult(result.locations.last(), null, client, this))
                }
            }
            client.requestLocationUpdates(LocationRequest.create(), updates, Looper.getMainLooper())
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
