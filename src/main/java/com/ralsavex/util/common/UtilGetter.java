package com.ralsavex.util.common;

import com.ralsavex.util.interf.MathUtil;

import app.util.impl.UtilRegistry;

/**
 * Access to the dp/px utility registered in UtilRegistry.
 */
public final class UtilGetter extends UtilRegistry {

    private UtilGetter() {
    }

    public static MathUtil dimension() {
        return UtilRegistry.getMathUtil();
    }
}
