package com.dortefen.ralsavex.tinker.multidex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Multidex support for the patch loader (InjectPatch). The app's minimum is API 21, where the
 * runtime (ART) loads every classes*.dex of the APK itself, so install has nothing to extract or
 * inject there; on a runtime without that support it fails, since the app cannot run on one.
 */
public final class MultiDex {

    private static final String TAG = "MultiDex";

    /** True when the VM loads secondary dex files itself (java.vm.version 2.1 or later). */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    /** The app's ApplicationInfo, or null when the package manager cannot give it. */
    public static ApplicationInfo getApplicationInfo(Context context) {
        try {
            return context.getApplicationInfo();
        } catch (RuntimeException e) {
            Log.w(TAG, "Failure while trying to obtain ApplicationInfo from Context.", e);
            return null;
        }
    }

    public static void install(Context context) {
        if (IS_VM_MULTIDEX_CAPABLE) {
            Log.i(TAG, "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        throw new IllegalStateException("MultiDex installation failed: the VM has no multidex support ("
                + System.getProperty("java.vm.version") + "), below the app's minimum API level 21");
    }

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        String[] parts = versionString.split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("\\D.*$", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
