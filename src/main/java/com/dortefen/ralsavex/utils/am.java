package com.dortefen.ralsavex.utils;

import java.util.List;

/**
 * Short-named helpers: a list's size, and a click trace with parameters.
 */
public class am {

    /** The list's size, 0 for null. */
    public static int a(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** Traces actionType of pageType with the key/value pairs in params. */
    public static void b(String pageType, String actionType, String... params) {
        ActionLogUtils.trace(pageType, actionType, (Object[]) params);
    }
}
