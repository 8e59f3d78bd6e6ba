package com.dortefen.cache.util;

/**
 * Text checks for the cache code.
 */
public class StringUtils {

    /** True for null or empty text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
