package com.dortefen.ralsavex.utils;

/**
 * Short-named dp to px conversion used by the category views.
 */
public class q {

    public static int a(float dpValue) {
        return DisplayUtils.dip2px(dpValue);
    }
}
