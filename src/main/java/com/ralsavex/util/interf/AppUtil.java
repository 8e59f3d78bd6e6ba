/*
 * Deprecated contract for app-wide helpers, grouped around contexts, app identity strings,
 * resource lookups, activity state, cache paths, other packages, device storage and memory, and
 * notification settings.
 */
package com.ralsavex.util.interf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * app常用工具方法类
 */
@Deprecated
public interface AppUtil {

    void call(@NonNull String number);

    @NonNull
    Context getApplicationContext();

    @NonNull
    Context getContext();

    String getChannel();

    @ColorInt
    int getColorById(int colorId);

    /**
     * Alias only: getColor(id) returns exactly getColorById(id), so implementers supply just
     * getColorById.
     */
    default int getColor(int id) {
        return getColorById(id);
    }

    float getDimension(int dimenId);

    String getAppVersion();

    String getSigInfo();

    String getStringById(int strId);

    /**
     * Alias for the one-argument getStringById. There is no alias for the formatArgs overload
     * below.
     */
    default String getString(int id) {
        return getStringById(id);
    }

    /**
     * Same lookup with formatArgs substituted into the string. A call with only an id resolves to
     * the one-argument overload, not this varargs one.
     */
    String getStringById(int strId, Object... formatArgs);

    Drawable getDrawable(int drawableId);

    /**
     * 获取顶部Activity
     */
    Activity getTopActivity();

    /**
     * 获取应用cache路径
     */
    String getAppCacheDir();

    /**
     * 获取应用内部cache路径
     */
    String getAppInnerCache();

    /**
     * 获取应用外部cache路径
     */
    String getAppExtendCache();

    /**
     * @param info activity信息
     * @return activity是否已结束或已销毁
     */
    boolean isFinishOrDestroyed(Activity info);

    /**
     * 获取应用名称
     * @return 应用名称
     */
    String getAppName();

    /**
     * 启动应用，判断是否启动成功
     * @param pkgName 目标包
     * @return 是否启动成功
     */
    boolean launchApp(String pkgName);

    /**
     * 获取rom剩余空间
     * @return rom剩余空间
     */
    long getRomStorage();

    /**
     * 获取内存情况
     * @return 内存情况
     */
    ActivityManager.MemoryInfo getMemory();

    /**
     * 应用通知栏接口相关获取判断
     */
    boolean areNotificationsEnabled();

    /**
     * 应用通知栏接口相关获取判断
     */
    boolean isNotificationChannelEnabled(String channelId);

    /**
     * 应用通知栏接口相关获取
     */
    List<String> getDisabledNotificationChannelIdAndNames();

    /**
     * 判断当前包是否安装
     * @param packageName 包名
     * @return 是否安装
     */
    boolean isInstallApp(String packageName);
}
