/*
 * Reports whether the device has a connected active network: a null context or no active network
 * gives false, otherwise NetworkInfo.isConnected decides.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态的工具类
 */
@Deprecated
public final class NetworkUtil {

    private static NetworkInfo getActiveNetwork(final Context context) {
        final ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active.
        return connMgr.getActiveNetworkInfo();
    }

    public static Boolean isNetworkConnected(final Context context) {
        if (context == null) {
            return false;
        }
        final NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

}
