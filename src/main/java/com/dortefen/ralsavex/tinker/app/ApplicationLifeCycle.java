/*
 * Declares the callbacks that a delegate application object receives, mirroring the Android
 * Application lifecycle plus an extra main-process creation step.
 */
package com.dortefen.ralsavex.tinker.app;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 生命周期接口类
 */

public interface ApplicationLifeCycle {

    void onBaseContextAttached(Context base);

    void onCreate();

    void onMainCreate();

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);

    void onConfigurationChanged(Configuration newConfig);

}
