package com.dortefen.bangbang.im.sdk.log;

/**
 * The IM SDK's log calls by level name: debug and error lines go to the SDK logger
 * (com.dortefen.bangbang.im.sdk.logger.Logger), which prints them only while the SDK debug switch is on.
 */
public class Logger {

    public static void debug(String tag, String message) {
        com.dortefen.bangbang.im.sdk.logger.Logger.d(tag, message);
    }

    public static void error(String tag, String message) {
        com.dortefen.bangbang.im.sdk.logger.Logger.e(tag, message);
    }
}
