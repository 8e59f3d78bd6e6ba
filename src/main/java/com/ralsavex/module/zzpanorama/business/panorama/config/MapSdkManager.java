package com.ralsavex.module.zzpanorama.business.panorama.config;

import android.content.Context;

/**
 * Sets up the map SDK once per process, with the application context.
 */
public final class MapSdkManager {

    private static volatile MapSdkManager instance;

    private Context appContext;

    private MapSdkManager() {
    }

    public static MapSdkManager getInstance() {
        if (instance == null) {
            synchronized (MapSdkManager.class) {
                if (instance == null) {
                    instance = new MapSdkManager();
                }
            }
        }
        return instance;
    }

    /** Later calls, once set up, do nothing. */
    public synchronized void init(Context context) {
        if (appContext != null || context == null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return appContext != null;
    }
}
