/*
 * Gives the same shared DeviceStoreImpl as DeviceStoreImpl.getInstance.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

public abstract class DeviceStoreProvider {
    public static DeviceStoreImpl getInstance() {
        return (DeviceStoreImpl) DeviceStoreImpl.instanceHolder.getValue();
    }
}
