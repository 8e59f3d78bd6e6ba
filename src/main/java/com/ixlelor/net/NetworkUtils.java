package com.ixlelor.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Network state helpers for the SDK's requests and reports.
 */
public final class NetworkUtils {

    /** Code of a failure that is no NetworkException. */
    public static final int UNKNOWN_ERROR = 1001;

    private NetworkUtils() {
    }

    /**
     * A NetworkException is returned as it is; anything else becomes code UNKNOWN_ERROR with its
     * message. showError false hides the code and message (see NetworkException).
     */
    public static NetworkException wrapException(Throwable throwable, boolean showError) {
        if (throwable instanceof NetworkException) {
            return (NetworkException) throwable;
        }
        String message = throwable == null ? "" : String.valueOf(throwable.getMessage());
        return new NetworkException(UNKNOWN_ERROR, message, showError, "");
    }

    /** "wifi", "mobile", another type name in lower case, or "none" when not connected. */
    public static String getNetType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
            return String.valueOf(info.getTypeName()).toLowerCase();
        } catch (Exception e) {
            return "none";
        }
    }

    /** The SIM operator's name, or "" when unknown. */
    public static String getCarrierName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** The connected Wi-Fi's SSID without quotes, or "" when unknown. */
    public static String getWifiSsid(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (ssid == null || "<unknown ssid>".equals(ssid)) {
                return "";
            }
            if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } catch (Exception e) {
            return "";
        }
    }
}
