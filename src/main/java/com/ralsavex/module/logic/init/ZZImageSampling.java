/*
 * Exposes one native down-sampling call, backed by the zz-logic library.
 */
package com.ralsavex.module.logic.init;

import com.meituan.robust.ChangeQuickRedirect;

public class ZZImageSampling {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Runs once at class initialization; if the library cannot be loaded, loadLibrary throws
        // UnsatisfiedLinkError and the class fails to initialize.
        System.loadLibrary("zz-logic");
    }

    public static native ImageSize downSampling(int width, int height);
}
