/*
 * Builds and caches a device identifier from hardware and system values, and forwards caught
 * errors to the Bugly crash reporter. getDeviceID is the main entry: it returns a cached value,
 * else one stored in SharedPreferenceNotDelUtils or SharedPreferenceUtils, else it hashes the
 * IMEI, build fingerprint, Android ID and both MAC addresses with MD5. The IMEI and the derived ID
 * are kept in static fields and in SharedPreferenceNotDelUtils, so later calls in the same process
 * skip the system services.
 */
package com.dortefen.ralsavex.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 工具类，包括与手机本身信息有关的信息
 *
 */
public final class AndroidUtil {
    /**
     * 供接口使用的DeviceId前缀
     */
    public static final String NOT_GET_IMEI = "not_get_imei";
    /**
     * 转转自定义的唯一标识
     */
    private static final String UNIQUE_ID = "RALSAVEX_UNIQUE_ID";
    /**
     * Empty means not yet resolved; getDeviceID fills it and then returns it unchanged for the
     * rest of the process.
     */
    private static String uniqueID = "";
    private static String sImei = "";

    /**
     * gc回收内存
     */
    public static void gc() {
        // The second collection can reclaim objects whose finalizers ran in between.
        System.gc();
        System.runFinalization();
        System.gc();
    }

    /**
     * Android ID
     */
    public static String getAndroidID() {
        return android.provider.Settings.System.getString(AppUtils.getApplicationContent().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 蓝牙MAC
     */
    public static String getBluetoothMAC() {
        String macSerial = "";
        // On API levels below 16 the result stays an empty string.
        if (Build.VERSION.SDK_INT >= 16) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                try {
                    macSerial = mBluetoothAdapter.getAddress();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        return macSerial;
    }

    /**
     * Returns "35" followed by 13 digits, each the last digit of one Build field's length; for
     * example a MODEL of "Pixel 5" (7 chars) contributes 7, giving 15 characters in all.
     */
    public static String getDevIDShort() {
        return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
    }

    /**
     * 唯一标识
     */
    public static String getDeviceID() {
        if (!TextUtils.isEmpty(uniqueID)) {
            return uniqueID;
        }
        SharedPreferenceNotDelUtils mSharedPreferenceNotDelUtils = SharedPreferenceNotDelUtils.getInstance();

        // A value found only in SharedPreferenceUtils is copied into SharedPreferenceNotDelUtils,
        // so later lookups read it from there first.
        if (mSharedPreferenceNotDelUtils.containKey(UNIQUE_ID)) {
            uniqueID = mSharedPreferenceNotDelUtils.getString(UNIQUE_ID, "");
        } else if (SharedPreferenceUtils.getInstance().containKey(UNIQUE_ID)) {
            uniqueID = SharedPreferenceUtils.getInstance().getString(UNIQUE_ID, "");
            mSharedPreferenceNotDelUtils.setString(UNIQUE_ID, uniqueID);
        } else {
            // 获取设备ID,当获取不到IMEI的时候，使用Android ID;
            String realDeviceId = getIMEI();
            // This fallback is returned without being stored in uniqueID, so each call recomputes
            // it until an IMEI is obtained.
            if (StringUtils.isNullOrEmpty(realDeviceId)) {
                //供接口使用，设置成此deviceId
                return NOT_GET_IMEI + getAndroidID();
            }

            //转转中使用的代码
            String t = realDeviceId
                    + getDevIDShort()
                    + getAndroidID()
                    + getWifiMAC()
                    + getBluetoothMAC();

            MessageDigest digester = null;
            try {
                // If MD5 is unavailable, digester stays null, nothing is appended or saved, and
                // the method returns the still-empty uniqueID.
                digester = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            if (null != digester) {

                digester.update(t.getBytes(), 0, t.length());
                byte[] digest = digester.digest();

                for (byte aDigest : digest) {
                    // Pads single-digit bytes so every byte gives two hex characters; for example
                    // 0x0A becomes "0a" rather than "a", and 16 MD5 bytes give 32 characters.
                    if ((0xff & aDigest) <= 0x0F) {
                        uniqueID = uniqueID + "0";
                    }
                    uniqueID = uniqueID + Integer.toHexString(0xFF & aDigest);
                }

                uniqueID = uniqueID.toUpperCase();
                if (uniqueID.length() > 64) {
                    uniqueID = uniqueID.substring(0, 64);
                }

                //保存进SharedPreference
                mSharedPreferenceNotDelUtils.setString(UNIQUE_ID, uniqueID);
            }
        }

        return uniqueID;

    }

    /**
     * 获取手机IMEI信息
     */
    public static String getIMEI() {
        if (!TextUtils.isEmpty(sImei)) {
            return sImei;
        }
        SharedPreferenceNotDelUtils mSharedPreferenceNotDelUtils = SharedPreferenceNotDelUtils.getInstance();
        // A previously saved IMEI is reused, so the telephony service is queried only when nothing
        // is stored.
        String value = mSharedPreferenceNotDelUtils.getString("android_util_get_imei", "");
        if (StringUtils.isNotEmpty(value)) {
            sImei = value;
            return sImei;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getApplicationContent().getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, such as a missing permission, lands in the catch below and returns ""
            // without updating the cache or preferences.
            sImei = telephonyManager.getDeviceId();
            mSharedPreferenceNotDelUtils.setString("android_util_get_imei", sImei);
        } catch (Exception e) {
            return "";
        }
        return sImei;
    }

    /**
     * 获取WIFI的MAC信息
     */
    public static String getWifiMAC() {
        try {
            WifiManager wm = (WifiManager) AppUtils.getApplicationContent().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                WifiInfo info = wm.getConnectionInfo();
                // A null connection info or any other exception falls through to the empty-string
                // return.
                return info.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }


    public static void postCatchException(String prefix, String throwableMessage) {
        try {
            // The prefix and message are joined into a new Throwable, so the report carries no
            // original stack trace of its own.
            CrashReport.postCatchedException(new Throwable(prefix + " post message " + throwableMessage));
        } catch (Throwable t) {
            // Reporting failures are only logged, so callers never get an exception from this
            // method.
            ZLog.w("postCatchException", t);
        }
    }

    public static void postCatchException(String message, Throwable throwable) {
        try {
            // Here the original throwable is kept as the cause, unlike the string overload above.
            CrashReport.postCatchedException(new Throwable(message, throwable));
        } catch (Throwable t) {
            ZLog.w("postCatchException", t);
        }
    }

}
