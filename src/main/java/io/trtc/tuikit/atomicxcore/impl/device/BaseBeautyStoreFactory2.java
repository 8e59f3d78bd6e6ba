package io.trtc.tuikit.atomicxcore.impl.device;

import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore;

public abstract class BaseBeautyStoreFactory2 {
    /**
     * Returns the one beauty store, created lazily on first access and shared by all callers.
     */
    public static BaseBeautyStore getInstance() {
        return BaseBeautyStoreImpl.instance$delegate.getValue();
    }
}
