/*
 * Gathers hardware and software identifiers for the device and combines them into one stable ID.
 * getUniqueId calls each of the other getters, hashes their joined results with MD5 and keeps the
 * upper-case hex string. It caches that ID both in a static field and in PreferenceHelper, so the
 * hash is built only until one is stored. Every getter needs AppUtils to already hold a context.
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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility for collecting device-related information such as IMEI of the phone, etc.
 */
public class DeviceInfo {

    /**
     * Get IMEI only.
     *
     * @return imei
     */
    public static String getImei() {
        String imei = "";
        // Any exception, such as a missing TelephonyManager or a denied permission, leaves the
        // empty string as the result.
        try {
            final TelephonyManager tm = (TelephonyManager) AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                            imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * from build info
     *
     * @return
     */
    public static String getBuildFingerprint() {
        // Builds "35" plus thirteen digits, each the last digit of one Build field's length,
        // fifteen characters in all; for example, a MANUFACTURER of "Samsung" (length 7) adds the
        // digit 7.
        return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
    }

    /**
     * AndroidId
     *
     * @return
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(AppUtils.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * MAC地址
     *
     * @return MAC地址
     */
    public static String getMacAddress2() {
        String macAddress = "";
        // A null manager or any exception leaves the empty string.
        try {
            WifiManager wifiMgr = (WifiManager) AppUtils.getContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiMgr != null) {
                final WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                                    macAddress = wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * bluetooth地址
     *
     * @return bluetooth地址
     */

    public static String getBluetoothAddress() {
        String bluetoothAddress = "";
        // A device with no Bluetooth adapter, or a denied SecurityException, yields the empty
        // string.
        if (Build.VERSION.SDK_INT >= 16) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                try {
                    bluetoothAddress = bluetoothAdapter.getAddress();
                } catch (SecurityException se) {
                    se.printStackTrace();
                }
            }
        }
        return bluetoothAddress;
    }

    /**
     * Process-wide cache of the ID; an empty value means it has not been loaded or built yet.
     */
    private static String uniqueId = "";

    /**
     * 获得用户的唯一标示
     *
     * @return 用户的唯一标示
     */
    public static String getUniqueId() {
        // The order is memory cache first, then the stored preference, then computing a new ID.
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (preferenceHelper.contains("RALSAVEX_UNIQUE_ID")) {
            uniqueId = preferenceHelper.getString("RALSAVEX_UNIQUE_ID",
                    "");
        } else {
            // Despite its name, this holds all five identifiers joined, and it is the input to the
            // hash.
            String macAddress = getImei() + getBuildFingerprint() + getAndroidId()
                    + getMacAddress2() + getBluetoothAddress();
            MessageDigest msgDigest = null;
            try {
                msgDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // If MD5 is unavailable, uniqueId stays empty and nothing is stored, so the next call
            // tries again.
            if (null != msgDigest) {
                msgDigest.update(macAddress.getBytes(), 0, macAddress.length());
                byte[] byteDigest = msgDigest.digest();
                for (int i = 0; i < byteDigest.length; i++) {
                    int v = byteDigest[i] & 0xFF;
                    // Pads single-digit values so each byte gives two hex characters; for example,
                    // 0x0A becomes "0a", which is "0A" after the upper-case step.
                    if (v <= 0xF) {
                        uniqueId = uniqueId + "0";
                    }
                    uniqueId = uniqueId + Integer.toHexString(v);
                }
                uniqueId = uniqueId.toUpperCase();
                if (uniqueId.length() > 64) {
                    uniqueId = uniqueId.substring(0, 64);
                }
                preferenceHelper.putString2("RALSAVEX_UNIQUE_ID",
                        uniqueId);
            }
        }
        return uniqueId;
    }

    public static void collectGarbage() {
        // The second gc pass can reclaim objects that became unreachable only after their
        // finalizers ran.
        System.gc();
        System.runFinalization();
        System.gc();
    }
}
