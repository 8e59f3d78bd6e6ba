package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ralsavex.util.interf.NetState;

import app.util.impl.UtilRegistry;

/**
 * Static shortcuts for the network state and the screen size, read through the device util of
 * UtilRegistry.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        return UtilRegistry.getDeviceUtil().isNetworkAvailable();
    }

    public static boolean isWifi() {
        return UtilRegistry.getDeviceUtil().isWifi();
    }

    /** Whether the active network is a connected wifi. */
    public static boolean isWifiConnected() {
        return getNetState() == NetState.NET_WIFI;
    }

    public static NetState getNetState() {
        return UtilRegistry.getDeviceUtil().getNetState();
    }

    public static NetState getNetState2() {
        return getNetState();
    }

    public static NetState getNetType() {
        return getNetState();
    }

    /** The network state's code ("-1" none, "0" unknown, "1" wifi, "2" to "5" for 2G to 5G). */
    public static String getNetType(Context context) {
        return String.valueOf(getNetState());
    }

    /** A readable name of the network state: "disconnected", "2G" to "5G", "WIFI" or "unknown". */
    public static String getNetStateName() {
        NetState netState = getNetState();
        if (netState == null) {
            return "_";
        }
        switch (netState) {
            case NET_NO:
                return "disconnected";
            case NET_2G:
                return "2G";
            case NET_3G:
                return "3G";
            case NET_4G:
                return "4G";
            case NET_5G:
                return "5G";
            case NET_WIFI:
                return "WIFI";
            default:
                return "unknown";
        }
    }

    /** The name of the mobile operator, empty when there is none. */
    public static String getOperator() {
        String operator = UtilRegistry.getDeviceUtil().getTeleOperatorName(context());
        return operator == null ? "" : operator;
    }

    public static int getScreenWidth() {
        return UtilRegistry.getDeviceUtil().getDisplayWidth();
    }

    public static int getScreenHeight() {
        return UtilRegistry.getDeviceUtil().getDisplayHeight();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context().getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getDisplayMetrics2() {
        return getDisplayMetrics();
    }

    private static Context context() {
        return UtilRegistry.getAppUtil().getApplicationContext();
    }
}
