// Stand-in for the ReactiveLocation2 library (not served): location fixes as RxJava 2
// Observables, read from the platform LocationManager.
package pl.charmas.android.reactivelocation2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

public class ReactiveLocationProvider {
    private final LocationManager locationManager;

    public ReactiveLocationProvider(Context context) {
        this(context, ReactiveLocationProviderConfiguration.builder().build());
    }

    public ReactiveLocationProvider(Context context, ReactiveLocationProviderConfiguration configuration) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of all providers; completes empty when there is none. Like the
     * library (its Play services client answers on the main looper), it emits on the main thread.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            if (best != null) emitter.onNext(best);
            emitter.onComplete();
        }));
    }

    /** Fixes at the request's interval from every enabled provider, until numUpdates have arrived. */
    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(emitter -> {
            final int[] left = {request.getNumUpdates()};
            LocationListener listener = new LocationListener() {
                @Override public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                    if (--left[0] <= 0) emitter.onComplete();
                }
                @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
                @Override public void onProviderEnabled(String provider) {}
                @Override public void onProviderDisabled(String provider) {}
            };
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
            }
        });
    }
}
