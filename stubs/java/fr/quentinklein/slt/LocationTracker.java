// Stand-in for LocationTracker of the SimpleLocationTracker library (fr.quentinklein.slt),
// written for this project because the real library is not available from Maven Central.
// Keeps only the members the app calls.
package fr.quentinklein.slt;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public abstract class LocationTracker implements LocationListener {

    private final LocationManager locationManager;
    private final TrackerSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Stop first, so that onTimeout() may call startListening() again.
            stopListening();
            onTimeout();
        }
    };
    private boolean isListening;

    public LocationTracker(Context context, TrackerSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    /**
     * Registers for updates from every enabled provider that exists on the device and arms the
     * time-out. Does nothing if already listening.
     *
     * @throws SecurityException if the location permission is missing
     */
    public void startListening() {
        if (isListening) {
            return;
        }
        if (locationManager != null) {
            List<String> providers = locationManager.getAllProviders();
            if (settings.shouldUseGPS()) {
                register(providers, LocationManager.GPS_PROVIDER);
            }
            if (settings.shouldUseNetwork()) {
                register(providers, LocationManager.NETWORK_PROVIDER);
            }
            if (settings.shouldUsePassive()) {
                register(providers, LocationManager.PASSIVE_PROVIDER);
            }
        }
        isListening = true;
        armTimeout();
    }

    /** Unregisters from all providers and cancels the time-out. */
    public void stopListening() {
        handler.removeCallbacks(timeoutTask);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        isListening = false;
    }

    private void register(List<String> providers, String provider) {
        if (providers != null && providers.contains(provider)) {
            locationManager.requestLocationUpdates(provider, settings.getTimeBetweenUpdates(),
                    settings.getMetersBetweenUpdates(), this, Looper.getMainLooper());
        }
    }

    private void armTimeout() {
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, settings.getTimeout());
    }

    @Override
    public void onLocationChanged(Location location) {
        if (isListening) {
            // Each fix restarts the time-out window.
            armTimeout();
        }
        onLocationFound(location);
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
