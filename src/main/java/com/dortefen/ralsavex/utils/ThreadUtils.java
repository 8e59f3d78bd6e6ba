package com.dortefen.ralsavex.utils;

import android.os.Looper;

/** Which thread code runs on. One shared instance. */
public final class ThreadUtils {
    private static final ThreadUtils INSTANCE = new ThreadUtils();

    private ThreadUtils() {
    }

    public static ThreadUtils getInstance() {
        return INSTANCE;
    }

    /** True on the main (UI) thread. */
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
