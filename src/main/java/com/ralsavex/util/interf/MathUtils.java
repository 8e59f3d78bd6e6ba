package com.ralsavex.util.interf;

import app.util.impl.UtilRegistry;

/**
 * Served by ServiceRegistry.getMathUtils() through a proxy over MathUtilsImpl.
 */
public interface MathUtils {
    int roundToInt(float value);
    int max(int a, int b);
    float intToFloat(int a);

    /** dp to px, as the app's MathUtil converts it. */
    default int dp2px(float dp) {
        return UtilRegistry.getMathUtil().dp2px(dp);
    }

    default int dpToPx(float dp) {
        return dp2px(dp);
    }
}
