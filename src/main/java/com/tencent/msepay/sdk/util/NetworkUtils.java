/*
 * Supplies the two device facts that Logger2's Aegis setup needs: a persistent install id and a
 * coarse network label. The id is created once and kept in the "TXMSEPAY" shared preferences. The
 * label comes from the active connection, with mobile networks grouped into generations by radio
 * type.
 */
package com.tencent.msepay.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class NetworkUtils {

    private static final String TAG = "f";

    /**
     * Returns the stored id if it is non-empty. Otherwise it returns a fresh random UUID string
     * saved with apply, which writes asynchronously, so the value is returned before it reaches
     * disk.
     */
    public static String getOrCreateUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("TXMSEPAY", 0);
        String uuid = preferences.getString("uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            UUID uuidInstance = UUID.randomUUID();
            uuid = uuidInstance.toString();
            // If the UUID text is empty, the id becomes the current time plus the time times a
            // random fraction in [0, 1) as a decimal string; at 1000 ms with fraction 0.5 that
            // gives "1500.0".
            if (TextUtils.isEmpty(uuid)) {
                final double current = System.currentTimeMillis();
                uuid = String.valueOf(current + current * Math.random());
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("uuid", uuid);
            editor.apply();
        }
        return uuid;
    }

    public static String getNetworkType(Context context) {
        // Stays "unknown" when there is no connectivity service, no active network, a network that
        // is neither Wi-Fi nor mobile, or no telephony service.
        String networkType = "unknown";

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return networkType;
            }

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return networkType;
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "wifi";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // Radio types map to 2G, 3G or 4G labels. Any other value yields "unknown_"
                    // plus the number, e.g. "unknown_0" for an unknown radio type.
                    switch (telephonyManager.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                            networkType = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            networkType = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            networkType = "4G";
                            break;
                        default:
                            networkType = "unknown_" + telephonyManager.getNetworkType();
                            break;
                    }
                }
            }
        } catch (SecurityException e) {
            Logger2.logException(TAG, e, "getNetworkType SecurityException");
        } catch (Exception e) {
            Logger2.logException(TAG, e, "getNetworkType Exception");
        }
        // The early returns above skip this debug log; every other path, including the exception
        // paths, reaches it.
        Logger2.debug(TAG, "getNetworkType, networkType = " + networkType);
        return networkType;
    }
}
