package com.google.android.gms.location;

/**
 * Stand-in for Play services' location request (see LocationServices): the update interval.
 */
public final class LocationRequest {

    private final long interval = 10000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }
}
