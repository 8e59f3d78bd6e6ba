package com.ralsavex.module.deviceutil.interf;

/**
 * Device ID and OAID getters. The OAID is available as a cached or a raw value.
 */
public interface DeviceTokenUtil {

    String getDeviceId();
    String getDeviceId(boolean generateLocal);
    String getDeviceOaidCache();
    String getDeviceOaidRaw();

}
