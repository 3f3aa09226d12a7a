/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the served SDK needs Google Play services on
 * the device, so its getMapAsync never delivers a map under Robolectric. Only the members the app calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** A marker on the map at a point, with its icon. */
public final class Marker {

    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Draws the marker with its foot at the point: its bitmap, or a dot in its hue (for the stand-in's map view). */
    public void draw(Canvas canvas, float x, float y, Paint paint) {
        if (icon != null && icon.bitmap != null) {
            canvas.drawBitmap(icon.bitmap, x - icon.bitmap.getWidth() / 2f, y - icon.bitmap.getHeight(), null);
        } else {
            paint.setColor(Color.HSVToColor(new float[] {icon == null ? 0f : icon.hue, 1f, 1f}));
            canvas.drawCircle(x, y, 12f, paint);
        }
    }
}
