package com.ralsavex.util.core;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * The dp, null-safe list, string and error-log helpers of {@link AppUtils} under the names the order pages use.
 */
public final class Utils {

    private Utils() {
    }

    public static DimensionHelper dimen() { return AppUtils.getDimensionUtil(); }
    public static ListHelper array() { return AppUtils.getListUtil(); }
    public static StringHelper string() { return AppUtils.getStringUtil(); }
    public static Log log() { return LOG; }

    private static final Log LOG = new Log();

    /** Error logging through {@link ServiceRegistry#getLogger()}. */
    public static final class Log {
        public void error(String message, Throwable tr) {
            ServiceRegistry.getLogger().logError(message, tr);
        }
    }
}
