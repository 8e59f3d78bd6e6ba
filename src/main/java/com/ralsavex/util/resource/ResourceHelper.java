package com.ralsavex.util.resource;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.ResHelper;

/**
 * The application's resources ({@link AppUtils#getResUtil()}) under the name the publish pages use.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static ResHelper getInstance() { return AppUtils.getResUtil(); }
}
