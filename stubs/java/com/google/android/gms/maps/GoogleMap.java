// Stand-in for the Google Maps SDK (not available here): keeps the markers and the camera target
// and lets its MapView show them as a list.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * moveCamera drops the zoom, and a marker click that returns false gets no default camera move or
 * info window here, unlike the Maps SDK.
 */
public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private LatLng cameraTarget;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.render();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.render();
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        view.render();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    LatLng cameraTarget() {
        return cameraTarget;
    }

    void click(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }
}
