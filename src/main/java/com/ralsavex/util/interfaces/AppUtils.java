package com.ralsavex.util.interfaces;

import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;

/**
 * The string, list and resource helpers of {@link com.ralsavex.util.common.AppUtils} under the
 * names the web title bar uses.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static StringHelper stringUtil() { return com.ralsavex.util.common.AppUtils.getStringUtil(); }
    public static ListHelper listUtil() { return com.ralsavex.util.common.AppUtils.getListUtil(); }
    public static ResHelper resUtil() { return com.ralsavex.util.common.AppUtils.getResUtil(); }
}
