/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the served SDK needs Google Play services on
 * the device, so its getMapAsync never delivers a map under Robolectric. Only the members the app calls.
 */
package com.google.android.gms.maps.model;

/** A gap of a length in pixels in a line's pattern. */
public final class Gap extends PatternItem {

    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
