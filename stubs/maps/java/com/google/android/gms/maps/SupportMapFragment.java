/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the served SDK needs Google Play services on
 * the device, so its getMapAsync never delivers a map under Robolectric. Only the members the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's fragment: its map is ready once the view is, and then given to each callback. The view draws no tiles,
 * only the lines and markers inside the camera's bounds, markers as their bitmaps or as dots in their hue.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new MapView(inflater.getContext(), map);
        return map.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) callback.onMapReady(map);
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) callback.onMapReady(map);
        else waiting.add(callback);
    }

    private static final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GoogleMap map;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            paint.setStrokeWidth(6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (map.shown == null) {
                return;
            }
            paint.setColor(Color.DKGRAY);
            for (Polyline line : map.polylines) {
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    float[] a = project(points.get(i - 1));
                    float[] b = project(points.get(i));
                    canvas.drawLine(a[0], a[1], b[0], b[1], paint);
                }
            }
            for (Marker marker : map.markers) {
                float[] p = project(marker.getPosition());
                marker.draw(canvas, p[0], p[1], paint);
            }
        }

        private float[] project(LatLng point) {
            LatLng sw = map.shown.southwest;
            LatLng ne = map.shown.northeast;
            double width = Math.max(ne.longitude - sw.longitude, 1e-6);
            double height = Math.max(ne.latitude - sw.latitude, 1e-6);
            float x = (float) (getWidth() * (0.1 + 0.8 * (point.longitude - sw.longitude) / width));
            float y = (float) (getHeight() * (0.9 - 0.8 * (point.latitude - sw.latitude) / height));
            return new float[] {x, y};
        }
    }
}
