package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Stand-in for the Maps SDK's marker (see SupportMapFragment). */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /** Draws the marker with its foot at the point: its bitmap, or a dot in its hue (for the stand-in's map view). */
    public void draw(Canvas canvas, float x, float y, Paint paint) {
        BitmapDescriptor icon = options.icon;
        if (icon != null && icon.bitmap != null) {
            canvas.drawBitmap(icon.bitmap, x - icon.bitmap.getWidth() / 2f, y - icon.bitmap.getHeight(), null);
        } else {
            paint.setColor(Color.HSVToColor(new float[] {icon == null ? 0f : icon.hue, 1f, 1f}));
            canvas.drawCircle(x, y, 12f, paint);
        }
    }
}
