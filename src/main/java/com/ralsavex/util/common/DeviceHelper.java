package com.ralsavex.util.common;

import android.os.Build;
import android.util.DisplayMetrics;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.MathUtil;

import app.util.impl.UtilRegistry;

/**
 * Sizes and facts of the device: dp to px, the screen size, the brand and the SDK level.
 */
public final class DeviceHelper {

    private static final DeviceInfoHelper DEVICE = new DeviceInfoHelper();

    private DeviceHelper() {
    }

    public static MathUtil getDimensionUtil() {
        return UtilRegistry.getMathUtil();
    }

    public static DeviceInfoHelper getDeviceUtil() {
        return DEVICE;
    }

    public static final class DeviceInfoHelper {

        /** Width and height of the screen, in px. */
        public int[] getScreenSize() {
            DisplayMetrics metrics = UtilExport.APP.getApplicationContext().getResources().getDisplayMetrics();
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }

        public String getBrand() {
            return Build.BRAND;
        }

        public int getSdkInt() {
            return Build.VERSION.SDK_INT;
        }
    }
}
