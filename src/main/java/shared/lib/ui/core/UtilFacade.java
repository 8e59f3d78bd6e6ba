package shared.lib.ui.core;

import com.ralsavex.util.common.AppUtils;

/**
 * The shared helpers of {@link AppUtils} for the views: sizes and dp conversion.
 */
public final class UtilFacade {

    private UtilFacade() {
    }

    public static AppUtils.DimensionHelper getMathUtil() {
        return AppUtils.getMathUtil();
    }
}
