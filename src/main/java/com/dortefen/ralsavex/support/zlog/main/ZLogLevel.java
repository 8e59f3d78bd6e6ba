/*
 * Defines integer logging levels ordered from DEBUG (-10) up to WARNING (30), bounded below by
 * ENABLE_ALL at Integer.MIN_VALUE and above by DISABLE_ALL at Integer.MAX_VALUE, and maps a level
 * to a bracketed label.
 */
package com.dortefen.ralsavex.support.zlog.main;

public class ZLogLevel {

    public static final int ENABLE_ALL = Integer.MIN_VALUE;

    public static final int DISABLE_ALL = Integer.MAX_VALUE;

    public static final int DEBUG = -10;

    public static final int VERBOSE = 10;

    public static final int INFO = 20;

    public static final int WARNING = 30;

    public static String getDescription(int level) {
        String desc;
        switch (level) {
            case ZLogLevel.ENABLE_ALL:
                desc = "[ENABLE]";
                break;
            case ZLogLevel.DEBUG:
                desc = "[DEBUG]";
                break;
            case ZLogLevel.VERBOSE:
                desc = "[VERBOSE]";
                break;
            case ZLogLevel.INFO:
                desc = "[INFO]";
                break;
            case ZLogLevel.WARNING:
                desc = "[WARNING]";
                break;
            case ZLogLevel.DISABLE_ALL:
                desc = "[DISABLE]";
                break;
            // Any value that is not one of the six constants, such as 15, gets this label.
            default: desc = "[UNDEFINE]";
        }
        return desc;
    }
}
