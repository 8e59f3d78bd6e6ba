/*
 * Reads device-describing values from Android system services: the screen size as a string, a
 * device identifier and the Wi-Fi MAC address. getImei falls back step by step from the telephony
 * device id to the Wi-Fi MAC, and then to a generated value kept through SharePersistentUtils
 * under "lego_devid". It stores whatever it finds in a static field so later calls skip the
 * services.
 */
package com.dortefen.lego.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceUtils {

    /**
     * Holds the last identifier getImei produced; a null or empty value here makes the next call
     * repeat the full lookup.
     */
    private static String mDeviceImei;
    private static final String TAG = "";

	/**
     * 获取屏幕分辨率
     * @param c
     * @return
     */
    public static String getDisplay(Context c) {
       
        DisplayMetrics dm = new DisplayMetrics();
        dm = c.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Built as width_height in pixels, so a 1080 by 1920 screen gives "1080_1920".
        String display = screenWidth + "_" + screenHeight;

        Logger.d(TAG, display);

        return display;
    }

    /**
     * 获取手机串号（IMEI）
     * 
     * @param context
     * @return
     */
    public static String getImei(final Context context) {
        String imei = null;

        if (!TextUtils.isEmpty(mDeviceImei)) {
            imei = mDeviceImei;
        } else {
            TelephonyManager telManImei = null;
            telManImei = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            try {
                // Any exception here, including one from a missing telephony service, is only
                // logged, so the Wi-Fi fallback below still runs.
                imei = telManImei.getDeviceId();
            } catch (Exception e) {
                Logger.e(e, TAG, "imei obtained exception");
            }

            // A result of "0" is handled the same as an empty one and moves on to the MAC address.
            if (StringUtils.isEmpty(imei) || "0".equals(imei)) {
                // 尝试获取wifi的mac地址
                try {
                    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    imei = wifi.getConnectionInfo().getMacAddress();
                } catch (Exception e) {
                    // Catch All !
                }
                // 如果也没有拿到mac地址的话，尝试生成
                if (StringUtils.isEmpty(imei) || "0".equals(imei) || "02:00:00:00:00:00".equals(imei)) {
                    // A value saved by an earlier call is reused here, so the same identifier
                    // comes back across restarts once the telephony and MAC steps have both
                    // failed.
                    String imeiSave = SharePersistentUtils.getStringWithValue(context, "lego_devid", "");
                    Logger.d(TAG, "imei = " + imeiSave);
                    if (StringUtils.isEmpty(imeiSave)) {
                        imei = UUIDUtils.getUUID(15);
                        if (StringUtils.isEmpty(imei)) {
                            // Returns without caching or saving, so the next call retries the
                            // whole chain.
                            return "0";
                        }
                        Logger.d(TAG, "imei new = " + imei);
                        // 生成后存在sp中
                        SharePersistentUtils.saveString(context, "lego_devid", imei);
                    } else {
                        imei = imeiSave;
                    }
                }
            }

            if (null != imei) {
                // Lowercasing with Locale.US keeps the result independent of the device's locale.
                imei = imei.toLowerCase(Locale.US);
            }

            mDeviceImei = imei;
        }

        return imei;
    }

    /**
     * 获取Mac地址
     * 
     * @param context
     * @return
     */
    public static String getMacAddress(Context context) {
        String macAddress = null;
        try {
            macAddress = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                    .getMacAddress();
        } catch (Exception e) {
            Logger.d(TAG, "getMacAddress error", e);
        }
        // Never returns null: an exception or an empty address gives "".
        return (TextUtils.isEmpty(macAddress)) ? "" : macAddress;
    }
}
