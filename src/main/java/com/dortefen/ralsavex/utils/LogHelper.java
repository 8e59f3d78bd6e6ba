/*
 * Passes messages on to DebugLog.log, so nothing it receives is ever printed.
 */
package com.dortefen.ralsavex.utils;

@Deprecated
public class LogHelper {

    public static void log(String msg) {
        DebugLog.log(msg);
    }

}
