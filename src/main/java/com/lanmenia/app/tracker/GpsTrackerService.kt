/*
 * Shares its state through companion LiveData rather than binding, since onBind returns null.
 * running and totalKm outlive any single instance of the service. Each GPS fix adds the
 * straight-line distance from the previous fix.
 */
package com.lanmenia.app.tracker

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.app.App

/**
 * The app's GPS tracker: while it runs it adds up the distance between the device's locations.
 */
class GpsTrackerService : Service(), LocationListener {

    /**
     * Null until the first fix, so the first fix adds no distance.
     */
    private var lastLocation: Location? = null

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // Set to true even when no updates are requested because permission is missing.
        running.value = true
        // Updates arrive no more often than every 5000 ms, and only after at least 10 m of
        // movement.
        if (App.instance.loginManager.isPermissionGranted) {
            (getSystemService(LOCATION_SERVICE) as LocationManager)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10f, this)
        }
    }

    override fun onLocationChanged(location: Location) {
        // distanceTo gives metres; for example, 250 m adds 0.25 to totalKm.
        lastLocation?.let { totalKm.value = (totalKm.value ?: 0f) + it.distanceTo(location) / 1000 }
        lastLocation = location
    }

    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        // Set before super.onDestroy, after updates are removed, so observers see the service
        // stop.
        running.value = false
        super.onDestroy()
    }

    companion object {
        private val running = MutableLiveData<Boolean?>(false)
        private val totalKm = MutableLiveData<Float?>(0f)

        fun isServiceRunning(): LiveData<Boolean?> = running

        fun getTotalKm(): LiveData<Float?> = totalKm
    }
}
