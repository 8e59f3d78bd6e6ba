package com.dortefen.ralsavex.utils;

import android.content.Context;

/** Whether the device has a connected network; false for a null context. */
public final class NetworkDetection {

    private NetworkDetection() {
    }

    public static boolean getIsNetworkConnected(Context context) {
        return Boolean.TRUE.equals(NetworkUtil.isNetworkConnected(context));
    }
}
