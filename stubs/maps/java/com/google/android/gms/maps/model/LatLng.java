/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the served SDK needs Google Play services on
 * the device, so its getMapAsync never delivers a map under Robolectric. Only the members the app calls.
 */
package com.google.android.gms.maps.model;

/** A point in degrees. */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng && ((LatLng) other).latitude == latitude && ((LatLng) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
