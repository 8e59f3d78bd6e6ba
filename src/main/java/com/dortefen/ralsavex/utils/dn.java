package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.DebugLog;

/**
 * Short-named debug trace used by the old area picker: logs the value it is given (debug builds
 * only) and returns nothing.
 */
public class dn {
    public static void a(Object value) {
        DebugLog.d("dn", String.valueOf(value));
    }
}
