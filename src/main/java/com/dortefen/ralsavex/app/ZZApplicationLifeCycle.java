/*
 * Forwards the base-context-attached and main-create callbacks to one ZZApplicationDelegate held
 * in a static field; every other lifecycle callback does nothing here.
 */
package com.dortefen.ralsavex.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dortefen.ralsavex.ZZApplicationDelegate;
import com.dortefen.ralsavex.tinker.app.ApplicationLifeCycle;

public class ZZApplicationLifeCycle
    implements ApplicationLifeCycle {

    private final String TAG = getClass().getSimpleName();

    private static ZZApplicationDelegate mZZApplication;

    /**
     * Only the first instance builds the delegate; later instances reuse it and the application
     * passed to them is not used.
     */
    public ZZApplicationLifeCycle(final Application application) {
        if (mZZApplication == null) {
            synchronized (this) {
                if (mZZApplication == null) {
                    mZZApplication = new ZZApplicationDelegate(application);
                }
            }
        }
    }

    @Override
    public void onBaseContextAttached(Context base) {
        // The constructor always sets the delegate before any callback can reach this instance.
        mZZApplication.onBaseContextAttached(base);
    }

    @Override
    public void onMainCreate() {
        mZZApplication.onMainCreate();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
