package shared.module.device.info;

import com.ralsavex.util.interf.DeviceUtil;

import app.util.impl.UtilRegistry;

/**
 * Short access to the device utilities.
 */
public final class UtilFacade {

    private UtilFacade() {
    }

    public static DeviceUtil getDevice() {
        return UtilRegistry.getDeviceUtil();
    }
}
