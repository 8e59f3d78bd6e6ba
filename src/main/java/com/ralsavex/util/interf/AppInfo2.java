package com.ralsavex.util.interf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Application environment info interface.
 */
public interface AppInfo2 {

    /**
     * Served by ServiceRegistry.getAppInfo() through a proxy that forwards every call, Object
     * methods included, to AppInfoImpl.
     */
    boolean isInstalled(String packageName);

    Context getContext();

    Context getApplicationContext();

    String getAppName();

    String getAppVersion();

    String getChannel();

    String getFormattedString(int resId, Object ... args);

    String getOsName();

    String getOsVersion();

    String getDeviceName();

    String getAppId();

    Activity getTopActivity();

    List<String> getActivityStack();

    boolean isActivityAlive(Activity act);

    boolean areNotificationsEnabled();

    String getStringById(int resId);

    int getColorById(int resId);

    Drawable getDrawable(int id);

    float getDimension(int id);

    default String getString(int resId) {
        return getStringById(resId);
    }

    default int getColor(int resId) {
        return getColorById(resId);
    }

    // The app's private files directory.
    default String getAppDirPath() {
        return getApplicationContext().getFilesDir().getAbsolutePath();
    }

    // The app's cache directory on external storage, or the internal one when there is none.
    default String getExternalDirPath() {
        java.io.File dir = getApplicationContext().getExternalCacheDir();
        return dir == null ? getInternalDirPath() : dir.getAbsolutePath();
    }

    // The app's cache directory in internal storage.
    default String getInternalDirPath() {
        return getApplicationContext().getCacheDir().getAbsolutePath();
    }
}
