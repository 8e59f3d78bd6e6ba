package com.ralsavex.module.deviceutil.interf;

/**
 * Device ID and OAID getters. The OAID is available as a cached or a raw value.
 */
public interface DeviceTokenUtil {

    String getDeviceId();
    String getDeviceId(boolean generateLocal);
    String getDeviceOaidCache();
    String getDeviceOaidRaw();

    /** Called with the device ID at once when it is known, otherwise once it is initialized. */
    void addDeviceIdInitializedListener(DeviceIdInitializedListener listener);

    /** Hands the newly initialized device ID to the listeners waiting for it. */
    void notifyDeviceIdInitialized(String deviceId);

    /** The factor mixed into device IDs created from now on. */
    void setDeviceIdFactorT(String factor);

    interface DeviceIdInitializedListener {
        void onDeviceIdInitialized(String deviceId);
    }
}
