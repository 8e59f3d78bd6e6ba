package com.ralsavex.util.impl;

import com.ralsavex.util.interf.MathUtils;

/**
 * Number helpers behind ServiceRegistry.getMathUtils().
 */
public class MathUtilsImpl implements MathUtils {

    /** The value rounded to the nearest int (halves up). */
    @Override
    public int roundToInt(float value) {
        return Math.round(value);
    }

    @Override
    public int max(int a, int b) {
        return Math.max(a, b);
    }

    @Override
    public float intToFloat(int a) {
        return (float) a;
    }
}
