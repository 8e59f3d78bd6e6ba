package io.trtc.tuikit.atomicxcore.impl.live;

public abstract class LiveStateProvider {

    /**
     * Returns the lazily created shared store registry.
     */
    public static StoreFactory getStoreRegistry() {
        // The cast requires the lazy value to be a StoreFactory.
        return (StoreFactory) StoreFactory.lazyInstance.getValue();
    }
}
