package lib.device.info;

import android.os.Build;

/**
 * The handset's brand and model from its build; empty text when the build leaves them out.
 */
public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** Build.BRAND. */
    public String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** Build.MODEL. */
    public String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
