// Stand-in for the Xiaomi push SDK (com.xiaomi, not served by any registry).
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

/**
 * The SDK's logger: a(Throwable) logs a caught exception with its stack trace.
 */
public class b {

    public static void a(Throwable throwable) {
        Log.e("MiPush", "", throwable);
    }
}
