/*
 * Holds one DeviceInfo created at construction, which runs the root and proxy checks unless their
 * results are already cached.
 */
package app.tracking;

import androidx.annotation.NonNull;

import app.annotation.KeepApi;

/**
 * 设备信息{@link DeviceInfo}的持有者。
 */
@KeepApi
public class DeviceInfoHolder {

    /**
     * 设备相关信息，非个人信息
     */
    public final @NonNull DeviceInfo deviceInfo;

    public DeviceInfoHolder() {
        deviceInfo = new DeviceInfo();
    }

}
