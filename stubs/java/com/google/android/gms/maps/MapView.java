// Stand-in for the Google Maps SDK's MapView (not available here): a vertical list that shows the
// camera target and one clickable row per marker.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Locale;

public class MapView extends LinearLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // The lifecycle calls that a host forwards to a map view; the stand-in holds nothing to set up or release.
    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    void render() {
        removeAllViews();
        LatLng target = map.cameraTarget();
        if (target != null) {
            TextView camera = new TextView(getContext());
            camera.setText(String.format(Locale.ENGLISH, "\u2316 %.4f, %.4f", target.latitude, target.longitude));
            addView(camera);
        }
        for (Marker marker : map.markers()) {
            TextView row = new TextView(getContext());
            row.setText("\u25CF " + marker.getTitle());
            row.setPadding(0, 8, 0, 8);
            row.setOnClickListener(v -> map.click(marker));
            addView(row);
        }
    }
}
