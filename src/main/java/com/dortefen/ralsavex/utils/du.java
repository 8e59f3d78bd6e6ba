package com.dortefen.ralsavex.utils;

/**
 * Short-named text check used by the home views.
 */
public class du {

    /** True for null or empty text. */
    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
