package app.support;

import android.os.Build;

/**
 * Device facts sent with each one-key login request.
 */
public final class SdkInfo {
    public static String brand = Build.BRAND;
    public static String model = Build.MODEL;
    public static String osVersion = Build.VERSION.RELEASE;

    private SdkInfo() {
    }
}
