package shared.module.system.hardware.info;

import android.os.Build;

/**
 * The handset's build values. Text values are never null (empty when the build leaves them out).
 */
public enum HandsetInfo {
    INSTANCE;

    /** The Android SDK level. */
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The maker (Build.MANUFACTURER). */
    public String getMarker() {
        return orEmpty(Build.MANUFACTURER);
    }

    public String getBrand() {
        return orEmpty(Build.BRAND);
    }

    /** The model (Build.MODEL). */
    public String getModelVersion() {
        return orEmpty(Build.MODEL);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
