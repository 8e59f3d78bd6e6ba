package com.ralsavex.module.apkext.interf;

import androidx.annotation.NonNull;

/**
 * APK extras: what the installed package carries beyond the code, here the packaging channel.
 */
public interface APKExtUtil {

    /** The channel the APK was packaged for; "unknown" when no source names one. */
    @NonNull
    String getChannel();
}
