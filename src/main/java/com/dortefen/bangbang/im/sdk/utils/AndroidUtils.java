package com.dortefen.bangbang.im.sdk.utils;

import android.os.Environment;

/**
 * Device checks of the IM SDK.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** Whether the external storage is mounted and writable, so the SDK's file cache can live there. */
    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
