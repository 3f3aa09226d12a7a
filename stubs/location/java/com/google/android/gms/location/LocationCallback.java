package com.google.android.gms.location;

/**
 * Stand-in for Play services' location callback (see LocationServices).
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
