package com.ralsavex.im.sdk.utils;

/**
 * The IM SDK's string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
