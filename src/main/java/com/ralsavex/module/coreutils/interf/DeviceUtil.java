/*
 * Declares the device queries the app relies on: hardware and network identifiers, OS, brand and
 * model, screen and system-bar sizes, network and location state. It also declares helpers for
 * status-bar color, notch detection, carrier name and free internal memory. Callers depend only on
 * these signatures and annotations.
 */
package com.ralsavex.module.coreutils.interf;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface DeviceUtil {

    /**
     * This, the Wi-Fi MAC, the Android ID and getDevIDShort are annotated nullable, so callers
     * must handle a null result. getImei and getImsi carry no such annotation.
     */
    @Nullable
    String getBluetoothMAC();

    @Nullable
    String getWifiMAC();

    int getOSVersion();

    String getBrand();

    String getModel();

    int getStatusBarHeight();

    int getNavigationBarHeight();

    boolean isSupport64BitABI();

    String getImei();

    String getImsi();

    @Nullable
    String getAndroidID();

    @Nullable
    String getDevIDShort();

    boolean isNetworkAvailable();

    boolean isWifi();

    String getNetworkReadable();

    /**
     * Returns the display dimensions together in one int array. getDisplayWidth and
     * getDisplayHeight expose them as single values.
     */
    int[] getDisplayWidthAndHeight();

    int getDisplayWidth();

    int getDisplayHeight();

    /**
     * These Context-taking overloads sit beside the no-argument getDisplayHeight and
     * getDisplayWidth.
     */
    int getDisplayHeight(Context context);

    int getDisplayWidth(Context context);

    NetState getNetState();

    double getLng();

    double getLat();

    /**
     * @return ip address
     */
    String getLocalIp();

    /**
     * 判断是否开启gps
     * @return true opened, false closed
     */
    @Deprecated
    boolean isOpenGps();

    /**
     * Location check that takes a Context, next to the deprecated isOpenGps, which takes none.
     */
    boolean isLocationEnabled(Context context);

    /**
     * 是否安装微信
     * @return true 安装了
     */
    boolean isWxExist();

    /**
     * 设置状态栏背景颜色
     * @param activity 当前Activity
     * @param color 颜色
     */
    void setStatusBarColor(Activity activity, @ColorInt int color);

    /**
     * 返回运营商信息
     */
    String getTeleOperatorName(Context context);

    /**
     * 判断是否是刘海屏幕
     * @return 是否是刘海屏幕
     */
    boolean isNotchScreen();

    /**
     * 获取可用的内存大小
     */
    long getAvailableInternalMemorySize();
}
