package com.ralsavex.util.interf;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 设备工具
 */
@Deprecated
public interface DeviceUtil {
    String getDeviceId();
    /**
     * Overload with an isEncrypt flag; the no-argument form takes no such flag.
     */
    String getDeviceId(boolean isEncrypt);

    boolean isNetworkAvailable();

    String getImsi();

    String getNetworkReadable();

    String getTeleOperatorName(Context context);

    /**
     * color is a packed ARGB int, not a resource id.
     */
    void setStatusBarColor(Activity activity, @ColorInt int color);

    /**
     * Latitude and longitude come back as separate double calls.
     */
    double getLat();

    double getLng();

    NetState getNetState();

    int getOSVersion();

    String getModel();

    String getBrand();

    boolean isWxExist();

    boolean isOpenGps();

    boolean isWifi();

    boolean isNotchScreen();

    /**
     * 获取状态栏高度
     * @return 状态栏高度
     */
    int getStatusBarHeight();

    /**
     * 获取屏幕宽度
     * @return 屏幕宽度
     */
    int getDisplayWidth();

    default int getScreenWidth() {
        return getDisplayWidth();
    }

    /**
     * Context overload of getDisplayWidth(); the other form takes no context.
     */
    int getDisplayWidth(Context context);

    /**
     * 获取屏幕高度
     * @return 屏幕高度
     */
    int getDisplayHeight();

    default int getScreenHeight() {
        return getDisplayHeight();
    }

    /**
     * Context overload of getDisplayHeight().
     */
    int getDisplayHeight(Context context);

    /**
     * 获取底部操作栏高度
     * @return 底部操作栏高度
     */
    int getNavigationBarHeight();

    /**
     * 获取可用内存大小
     * @return 可用内存大小
     */
    long getAvailableInternalMemorySize();

    /**
     * 获取屏幕宽度和高度
     * @return 屏幕宽度和高度
     */
    int[] getDisplayWidthAndHeight();

    /**
     * 重置deviceid
     */
    void resetDeviceId();

    /**
     * 获取蓝牙地址
     * @return 蓝牙地址
     */
    @Nullable
    String getBluetoothMAC();

    /**
     * 获取当前设备id来源
     * @return  当前设备id来源
     */
    @Nullable
    String getDeviceIdGenerateSourceType();

    /**
     * 获取当前设备id来源具体值
     * @return  获取当前设备id来源具体值
     */
    @Nullable
    String getDeviceIdGenerateSourceValue();

    /**
     * 获取android id
     * @return  android id
     */
    @Nullable
    String getAndroidID();

    /**
     * 获取短id
     * @return  短id
     */
    @Nullable
    String getDevIDShort();

    /**
     * 获取设备的wifimac地址
     * @return 设备的wifimac地址
     */
    @Nullable
    String getWifiMAC();

    /**
     * 获取手机imei号
     * @return 手机imei号
     */
    String getImei();

    /**
     * 获取设备oaid原有信息
     * @return 设备oaid原有信息
     */
    String getDeviceOaidRaw();

    /**
     * 获取设备缓存的oaid
     * @return 设备缓存的oaid
     */
    String getDeviceOaidCache();
}
