/*
 * Posts runnables to the main thread's queue, so they run later, never inline.
 */
package com.dortefen.wos.util;

import android.os.Handler;
import android.os.Looper;

public class WSchedulers {


    public static void runOnUiThread(Runnable runnable){
        new Handler(Looper.getMainLooper())
            .post(runnable);
    }
}
