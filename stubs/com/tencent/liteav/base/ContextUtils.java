// Stand-in for com.tencent.liteav.base.ContextUtils of the Tencent LiteAV (TRTC) SDK, which no
// registry serves: holds the application context the SDK was given. Native init is a no-op here.
package com.tencent.liteav.base;

import android.content.Context;

public final class ContextUtils {
    private static Context applicationContext;

    private ContextUtils() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void initApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    /** The real SDK asks its native side for the context; the stand-in has none to ask. */
    public static void initContextFromNative(String libraryName) {
    }
}
