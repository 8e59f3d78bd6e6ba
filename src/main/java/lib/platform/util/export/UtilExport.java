package lib.platform.util.export;

import com.ralsavex.util.common.AppUtils;

/**
 * The shared helpers of {@link AppUtils} for the views: sizes and dp conversion.
 */
public final class UtilExport {

    private UtilExport() {
    }

    public static AppUtils.DimensionHelper getMath() {
        return AppUtils.getMathUtil();
    }
}
