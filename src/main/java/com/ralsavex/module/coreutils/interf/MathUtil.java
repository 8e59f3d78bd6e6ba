package com.ralsavex.module.coreutils.interf;

public interface MathUtil {

    int getRandom(int low, int high);

    /**
     * Pixels are int and dp is float, so converting back and forth can drift.
     */
    int dp2px(float dp);

    float px2dp(int px);

    /** dp to px by the device density alone, ignoring the smallest-width scale. */
    int dp2pxRaw(float dp);

    /** px to dp by the device density alone, ignoring the smallest-width scale. */
    float px2dpRaw(int px);
}
