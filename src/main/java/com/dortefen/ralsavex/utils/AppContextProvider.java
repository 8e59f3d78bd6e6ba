package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * The application context for code that has no context of its own (the one AppUtils keeps), and
 * whether statistics reports are sent.
 */
public final class AppContextProvider {

    /**
     * The application context: AppUtils' context when this class loads, refreshed by every
     * getContext() call.
     */
    public static Context context = AppUtils.context;

    private static volatile boolean sReportEnabled = true;

    private AppContextProvider() {
    }

    public static Context getContext() {
        Context current = ResourceUtils.getContext();
        if (current != null) {
            context = current;
        }
        return context;
    }

    public static int getColor(int resId) {
        return ResourceUtils.getColor(resId);
    }

    /** Statistics reports are on unless switched off. */
    public static boolean isReportEnabled() {
        return sReportEnabled;
    }

    public static void setReportEnabled(boolean enabled) {
        sReportEnabled = enabled;
    }
}
