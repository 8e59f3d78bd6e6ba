/*
 * Declares read-only queries about the device: identifiers, brand and model, locale and time zone,
 * screen and display sizes in pixels, memory, connectivity and build type. Connection state comes
 * in three forms: a NetState whose toString is its numeric code, a raw int from getNetworkType,
 * and a String from getNetworkInfo. Only getVersionCode takes a Context.
 */
package com.ralsavex.util.interf;

import android.content.Context;

public interface DeviceInfo {

    /**
     * 获取IMEI
     */
    String getImei();

    /**
     * 获取手机品牌和型号
     */
    String getModel();

    /**
     * 获取手机品牌
     */
    String getBrand();

    /**
     * 获取系统语言
     */
    String getLanguage();

    /**
     * 获取国家信息
     */
    String getCountry();

    /**
     * 获取时间区域
     */
    String getTimeZone();

    /**
     * 获取master uuid
     */
    String getDeviceId();

    /**
     * 获取手机的密度
     */
    int getDensityDpi();

    /**
     * 返回AppVersion
     */
    int getVersionCode(Context context);

    /**
     * 返回CPU ABI信息
     */
    String getCpuAbi();

    /**
     * 获取运营商信息
     */
    String getCarrier();

    /**
     * 获取状态栏高度
     */
    int getStatusBarHeight();

    /**
     * 获取屏幕宽高(以分辨率为单位)
     */
    int[] getScreenSize();

    /**
     * 获取总的内存
     */
    long getTotalMemory();

    /**
     * 判断是否是低的内存
     */
    boolean isLowMemory();

    /**
     * 是否链接网络
     */
    boolean isNetworkAvailable();

    /**
     * 返回连接网络的类型：WIFI,2G,3G,4G
     */
    NetState getNetState();

    /**
     * 判断编译类型是否是Debug
     */
    boolean isDebuggable();

    /**
     * 获取机器长宽尺寸
     */
    int getScreenWidth();

    /**
     * 获取屏幕高度(以分辨率为单位)
     */
    int getScreenHeight();

    /**
     * 获取应用显示区域宽度(以分辨率为单位)
     */
    int getDisplayWidth();

    /**
     * 获取应用显示区域高度(以分辨率为单位)
     */
    int getDisplayHeight();

    /**
     * 判断是否是平板
     */
    boolean isTablet();

    /**
     * 获取网络连接类型
     */
    int getNetworkType();

    /**
     * 获取网络连接状态类型
     * @param includeMimeType 是否包含MIMETYPE信息
     */
    String getNetworkInfo(boolean includeMimeType);

    /**
     * Kernel version of the running system as a string.
     */
    String getKernelVersion();
}
