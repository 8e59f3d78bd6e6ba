package com.dortefen.ralsavex.utils;

import java.util.List;

/**
 * Short-named list checks used by the filter views.
 */
public class an {

    /** The list's size, 0 for null. */
    public static int bF(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** True for a null or empty list. */
    public static boolean bG(List<?> list) {
        return list == null || list.isEmpty();
    }
}
