package com.ralsavex.util.manager;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.ResHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Logger;

/**
 * The log, resource and string helpers under the names the publish pages use.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static Logger getLogUtil() { return ServiceRegistry.getLogger(); }
    public static ResHelper getAppUtil() { return AppUtils.getResUtil(); }
    public static StringHelper getStringUtil() { return AppUtils.getStringUtil(); }
}
