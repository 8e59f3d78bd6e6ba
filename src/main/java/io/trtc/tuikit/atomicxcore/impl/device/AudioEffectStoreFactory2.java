package io.trtc.tuikit.atomicxcore.impl.device;

import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore;

public abstract class AudioEffectStoreFactory2 {
    /**
     * Returns the one audio effect store, created lazily on first access and shared by all callers.
     */
    public static AudioEffectStore getInstance() {
        return AudioEffectStoreImpl.instance$delegate.getValue();
    }
}
