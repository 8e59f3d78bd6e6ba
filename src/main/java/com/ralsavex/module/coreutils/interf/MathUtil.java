package com.ralsavex.module.coreutils.interf;

public interface MathUtil {

    int getRandom(int low, int high);

    /**
     * Pixels are int and dp is float, so converting back and forth can drift.
     */
    int dp2px(float dp);

    float px2dp(int px);
}
