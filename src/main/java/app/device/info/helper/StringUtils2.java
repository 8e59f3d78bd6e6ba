package app.device.info.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

/**
 * Device facts written into the web cookies: the access point name and the screen resolution.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * The extra info of the active network (for mobile data, the APN name; for Wi-Fi, the SSID),
     * or "" when there is no active network or it cannot be read.
     */
    public static String getApn(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            String extra = info == null ? null : info.getExtraInfo();
            return extra == null ? "" : extra;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The screen size in pixels as "width x height" ("1080x2340"), or "undefined" without a
     * context.
     */
    public static String getResolution(Context context) {
        if (context == null) {
            return "undefined";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
