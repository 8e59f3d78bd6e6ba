package app.debug;

import android.content.pm.ApplicationInfo;

import app.util.AppHelper;

/**
 * Whether the running build is debuggable; read once at launch by {@link #init()}.
 */
public final class DebugSwitch {

    public static volatile boolean enabled;

    private DebugSwitch() {
    }

    public static void init() {
        if (AppHelper.appContext != null) {
            enabled = (AppHelper.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
