/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the served SDK needs Google Play services on
 * the device, so its getMapAsync never delivers a map under Robolectric. Only the members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(bounds);
    }
}
