package app.util.common.core;

import com.ralsavex.util.common.AppUtils.DimensionHelper;
import com.ralsavex.util.common.AppUtils.ResHelper;

/**
 * The dp and resource helpers of {@link com.ralsavex.util.common.AppUtils} under the names the
 * live views use.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static DimensionHelper dimension() { return com.ralsavex.util.common.AppUtils.getDimensionUtil(); }
    public static ResHelper resources() { return com.ralsavex.util.common.AppUtils.getResUtil(); }
}
