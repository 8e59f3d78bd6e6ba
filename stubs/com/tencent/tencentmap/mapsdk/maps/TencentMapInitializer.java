// Stand-in for the Tencent map SDK's TencentMapInitializer (privacy consent and start), which the
// served vector SDK version does not have. It only records the consent and whether start ran.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;
    private static volatile boolean started;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    /** Starts the SDK; nothing happens until privacy consent was given. */
    public static void start(Context context) {
        if (agreePrivacy) {
            started = true;
        }
    }

    public static boolean isStarted() {
        return started;
    }
}
