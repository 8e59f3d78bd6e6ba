package com.ralsavex.util.common;

import com.ralsavex.util.common.AppUtils.ListHelper;

/**
 * The null-safe list helper of {@link AppUtils} under the name the trade search views use.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static ListHelper getInstance() { return AppUtils.getListUtil(); }
}
