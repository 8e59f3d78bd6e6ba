package com.ralsavex.util.display;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.common.AppUtils.DimensionHelper;

/**
 * The dp and screen helper of {@link AppUtils} under the name the home pages use.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static DimensionHelper getInstance() { return AppUtils.getDimensionUtil(); }
}
