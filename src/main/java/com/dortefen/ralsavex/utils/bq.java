package com.dortefen.ralsavex.utils;

/**
 * Short-named helpers: a text check, a masked phone number, and a trace with parameters.
 */
public class bq {

    /** True for null or empty text. */
    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The phone number with its middle digits masked. */
    public static String e(String phone) {
        return StringUtils.maskPhone(phone);
    }

    /** Traces actionType of pageType with the key/value pairs in params. */
    public static void a(String pageType, String actionType, String... params) {
        ActionLogUtils.trace(pageType, actionType, (Object[]) params);
    }
}
