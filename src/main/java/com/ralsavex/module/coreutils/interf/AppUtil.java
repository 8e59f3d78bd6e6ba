package com.ralsavex.module.coreutils.interf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * App-level helpers: contexts, resources, the top activity, cache folders, notifications and
 * other installed apps. UtilExport.APP holds the shared instance (app.file.impl.AppUtilImpl).
 */
public interface AppUtil {

    /** Opens the dialer with the number filled in. */
    void call(@NonNull String number);

    Context getApplicationContext();

    Context getContext();

    int getColorById(int colorId);

    float getDimension(int dimenId);

    String getAppVersion();

    String getSigInfo();

    String getStringById(int strId);

    String getStringById(int strId, Object... formatArgs);

    Drawable getDrawable(int drawableId);

    /** The activity in front, or null when none is shown. */
    Activity getTopActivity();

    String getAppCacheDir();

    String getAppInnerCache();

    String getAppExtendCache();

    boolean isFinishOrDestroyed(Activity activity);

    String getAppName();

    boolean launchApp(String pkgName);

    long getRomStorage();

    ActivityManager.MemoryInfo getMemory();

    boolean areNotificationsEnabled();

    boolean isNotificationChannelEnabled(String channelId);

    List<String> getDisabledNotificationChannelIdAndNames();

    boolean isInstallApp(String packageName);

    /** Whether this build runs as a 64-bit process. */
    boolean is64BitApk();
}
