/*
 * Creates a new DeviceStoreImpl on every call, so the object can be passed wherever a plain
 * function value is expected.
 */
package io.trtc.tuikit.atomicxcore.impl.device

object DeviceStoreFactory: () -> DeviceStoreImpl{
    override fun invoke(): DeviceStoreImpl {
        return DeviceStoreImpl()
    }
}
