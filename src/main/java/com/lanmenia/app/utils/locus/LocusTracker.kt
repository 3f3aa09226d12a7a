package com.lanmenia.app.utils.locus

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * The device's location: the last known fix at once, else the first new one. Without the location permission the
 * result holds no location.
 */
object LocusTracker {

    @SuppressLint("MissingPermission")
    fun locate(activity: Activity, callback: (LocusResult) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            callback(LocusResult(null, null, null))
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(activity)
        client.lastLocation.addOnSuccessListener { last ->
            if (last != null) {
                callback(LocusResult(last, null, null))
                return@addOnSuccessListener
            }
            val updates = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    callback(LocusResult(result.locations.last(), client, this))
                }
            }
            client.requestLocationUpdates(LocationRequest.create(), updates, Looper.getMainLooper())
        }
    }
}

/**
 * A location found by LocusTracker; release() stops the updates that found it.
 */
class LocusResult(
    val location: Location?,
    private val client: FusedLocationProviderClient?,
    private val updates: LocationCallback?,
) {
    fun release() {
        if (updates != null) client?.removeLocationUpdates(updates)
    }
}
