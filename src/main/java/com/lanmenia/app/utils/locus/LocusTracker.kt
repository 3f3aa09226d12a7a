package com.lanmenia.app.utils.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * The device's location, from the platform's GPS provider.
 */
object LocusTracker {

    /**
     * A location request's outcome: the location, or the error (no location permission). Neither when no fix came.
     */
    class LocusResult(val location: Location?, val error: String?)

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
}
