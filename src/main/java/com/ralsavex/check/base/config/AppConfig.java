package com.ralsavex.check.base.config;

import android.content.Context;

/**
 * Settings of the check pages, set once by the host app through {@link #init}. Every request
 * path is appended to the server address with no separator, so the address must end with a
 * slash; serverUrl, serverBaseUrl, apiBaseUrl, API_HOST and baseUrl are the names the pages use
 * for that one address. Until init runs they, the context and the location are null and the host
 * is CHECK.
 */
public class AppConfig {

    private static boolean DEBUG = false;

    public static HostApp hostApp = HostApp.CHECK;

    public static String baseUrl;
    public static String serverUrl;
    public static String serverBaseUrl;
    public static String apiBaseUrl;
    public static String API_HOST;

    public static String appName;

    /** The user's last known position, for the photos the pages save; null when unknown. */
    public static Location location;

    private static Context sContext;

    /** A latitude and longitude. */
    public static class Location {

        private final double lat;
        private final double lng;

        public Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static boolean debug() {
        return DEBUG;
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void init(Context application, HostApp hostApp, String host, String appName) {
        AppConfig.sContext = application;
        AppConfig.hostApp = hostApp;
        AppConfig.baseUrl = host;
        AppConfig.serverUrl = host;
        AppConfig.serverBaseUrl = host;
        AppConfig.apiBaseUrl = host;
        AppConfig.API_HOST = host;
        AppConfig.appName = appName;
    }

    public static Context getContext() {
        return sContext;
    }
}
