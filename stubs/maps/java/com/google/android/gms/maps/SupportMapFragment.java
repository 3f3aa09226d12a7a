package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Maps SDK (play-services-maps), which needs Google Play services and so cannot run here;
 * only the members the app calls. The map draws no tiles: its view draws the lines and markers inside the camera's
 * bounds, markers as their bitmaps or as dots in their hue.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new GoogleMap(view);
        view.map = map;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(() -> {
            for (OnMapReadyCallback callback : waiting) {
                callback.onMapReady(map);
            }
            waiting.clear();
        });
    }

    /** Calls back on the main thread once the map's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && getView() != null) {
            getView().post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    private static final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        GoogleMap map;

        MapView(Context context) {
            super(context);
            paint.setStrokeWidth(6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (map.bounds == null) {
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
            LatLng sw = map.bounds.southwest;
            LatLng ne = map.bounds.northeast;
            double width = Math.max(ne.longitude - sw.longitude, 1e-6);
            double height = Math.max(ne.latitude - sw.latitude, 1e-6);
            float x = (float) (getWidth() * (0.1 + 0.8 * (point.longitude - sw.longitude) / width));
            float y = (float) (getHeight() * (0.9 - 0.8 * (point.latitude - sw.latitude) / height));
            return new float[] {x, y};
        }
    }
}
