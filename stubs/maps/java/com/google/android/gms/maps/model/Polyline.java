/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the served SDK needs Google Play services on
 * the device, so its getMapAsync never delivers a map under Robolectric. Only the members the app calls.
 */
package com.google.android.gms.maps.model;

import java.util.List;

/** A line drawn on the map; removing it takes it off the map's lines. */
public final class Polyline {

    private final List<LatLng> points;
    private final List<Polyline> drawn;

    public Polyline(List<LatLng> points, List<Polyline> drawn) {
        this.points = points;
        this.drawn = drawn;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        drawn.remove(this);
    }
}
