/*
 * Exposes one native patch routine that takes old, new and patch file paths, and loads the
 * PatchLibrary native library once, when the class initializes.
 */
package com.dortefen.ralsavex.bsdiff;

import com.meituan.robust.ChangeQuickRedirect;

public class PatchUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        // Runs on first use of the class, so the library is bound before patch() can be called.
        System.loadLibrary("PatchLibrary");
    }

    public native static int patch(String oldApkPath, String newApkPath, String patchPath, boolean java);
}
