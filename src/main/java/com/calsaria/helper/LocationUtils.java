/*
 * Keeps at most one location subscription, held in static fields that register and unregister
 * share. register first tears down any earlier subscription and picks GPS if it is enabled, else
 * the network provider. It then delivers the last known fix, if there is one, and requests updates
 * on the caller's looper. unregister removes the listener and quits that looper unless it is the
 * main one. Both methods are synchronized, so they cannot interleave on the shared fields.
 */
package com.calsaria.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.calsaria.BelderixApplication;

/**
 * Follows the device's location for one listener at a time. register() runs on a thread with a
 * looper: it hands over the last known location at once, then the updates; unregister() stops
 * them and ends that looper.
 */
public class LocationUtils {
    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * These fields are shared by register and unregister, and each register call replaces them.
     */
    private static LocationManager sManager;
    private static LocationListener sListener;
    private static Looper sLooper;

    /** @return false when no location provider is on */
    @SuppressLint("MissingPermission")
    public static synchronized Boolean register(long minTime, long minDistance, OnLocationChangeListener listener) {
        // The previous listener and looper are cleared first, so the new listener replaces an
        // older subscription rather than adding to it.
        unregister();
        sManager = (LocationManager) BelderixApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // GPS wins when both providers are on; with neither, register returns false and sets up no
        // subscription.
        String provider = sManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : sManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            // Any earlier subscription has already been removed by this point, so a false result
            // leaves nothing running.
            return false;
        }
        Location last = sManager.getLastKnownLocation(provider);
        if (last != null) {
            listener.getLastKnownLocation(last);
        }
        sListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }
        };
        // Updates are delivered on the calling thread's looper, so the caller must have prepared
        // one.
        sLooper = Looper.myLooper();
        sManager.requestLocationUpdates(provider, minTime, minDistance, sListener, sLooper);
        return true;
    }

    public static synchronized void unregister() {
        if (sManager != null && sListener != null) {
            sManager.removeUpdates(sListener);
        }
        // The main looper is never quit; any other looper is ended with quitSafely, which lets
        // messages already queued run first.
        if (sLooper != null && sLooper != Looper.getMainLooper()) {
            sLooper.quitSafely();
        }
        sListener = null;
        sLooper = null;
    }
}
