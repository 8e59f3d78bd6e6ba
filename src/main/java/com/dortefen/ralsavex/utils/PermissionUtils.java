package com.dortefen.ralsavex.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

/**
 * Permission and device state checks for the pages: runtime permissions, the location service,
 * the network, and the screen size in px. All work on the application context; without one the
 * checks answer false and the sizes come from the system resources.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    private static Context context() {
        return AppUtils.context;
    }

    /** Whether the app holds the runtime permission. */
    public static boolean hasPermission(String permission) {
        Context context = context();
        return context != null && permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Location permission granted and a location provider switched on. */
    public static boolean isLocationEnabled() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && isLocationServiceEnabled();
    }

    public static boolean isLocationAvailable() {
        return isLocationEnabled();
    }

    /** Whether the GPS or the network location provider is on. */
    public static boolean isLocationServiceEnabled() {
        Context context = context();
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** Pictures and videos play by themselves only on Wi-Fi. */
    public static boolean isAutoPlayAllowed() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean hasAutoPlayPermission() {
        return isAutoPlayAllowed();
    }

    /** The home window is fetched from the network, so it is asked for only when connected. */
    public static boolean canShowHomeWindow() {
        return isNetworkAvailable();
    }

    private static NetworkInfo activeNetwork() {
        Context context = context();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static DisplayMetrics getDisplayMetrics() {
        Context context = context();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenMetrics() {
        return getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }
}
