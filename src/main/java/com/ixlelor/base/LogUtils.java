package com.ixlelor.base;

/**
 * Error logging of the pay SDK's core helpers; it writes through Logger.
 */
public class LogUtils {

    public static void error(String tag, String msg, Throwable t) {
        Logger.exception(tag, msg, t);
    }
}
