package io.trtc.tuikit.atomicxcore.api.device;

import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreFactory2;

/**
 * Basic beauty filter of the local camera. One instance: shared().
 */
public abstract class BaseBeautyStore {
    public static BaseBeautyStore shared() {
        return BaseBeautyStoreFactory2.getInstance();
    }

    public abstract BaseBeautyState getBaseBeautyState();

    public abstract void setSmoothLevel(float level);

    public abstract void setWhitenessLevel(float level);

    public abstract void setRuddyLevel(float level);

    /** Sets every level back to 0. */
    public abstract void reset();
}
