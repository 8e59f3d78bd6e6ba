/*
 * Posts runnables to the main thread through one Handler built on the first call from the app
 * context's main looper; null runnables are skipped.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.Handler;

import com.dortefen.bangbang.im.sdk.core.ImSdk;

public class MainThreadPoster {

    private static Handler handler;

    public static void postToMain(Runnable runnable) {
        if (handler == null) {
            synchronized (Handler.class) {
                if (handler == null) {
                    handler = new Handler(ImSdk.getAppContext().getMainLooper());
                }
            }
        }

        if (runnable != null) {
            handler.post(runnable);
        }
    }

}
