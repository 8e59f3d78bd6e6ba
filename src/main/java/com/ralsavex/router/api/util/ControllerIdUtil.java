package com.ralsavex.router.api.util;

import android.text.TextUtils;

/**
 * Builds the id of an api controller from its module name and controller path.
 */
public class ControllerIdUtil {

    private ControllerIdUtil() {
    }

    /**
     * "module/controller"; empty when either part is empty, so such a bean is not valid.
     */
    public static String buildId(String moduleName, String controller) {
        if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(controller)) {
            return "";
        }
        return moduleName + "/" + controller;
    }
}
