// Stand-in for the vivo push SDK (com.vivo.push, not served by any registry).
// The SDK's obfuscated log helper: a(tag, message) logs an error line.
package com.vivo.push.util;

import android.util.Log;

public final class t {

    private t() {
    }

    public static int a(String tag, String message) {
        return Log.e(tag, String.valueOf(message));
    }
}
