/*
 * Supplies the version name, user id and device id from outside, read at call time.
 */
package com.ralsavex.locallog;

/**
 * Desc: 通过外部动态获取设备信息
 */
public interface DeviceInfoProvider {

    String getVersionName();

    String getUid();

    String getDeviceId();
}
