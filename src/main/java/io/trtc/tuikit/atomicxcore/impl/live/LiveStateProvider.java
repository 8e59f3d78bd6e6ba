/*
 * Gives static access to the shared StoreFactory; getInstance and instance simply delegate to
 * getStoreRegistry, which calls StoreFactory.Companion.getInstance().
 */
package io.trtc.tuikit.atomicxcore.impl.live;

public abstract class LiveStateProvider {

    /**
     * Returns the lazily created shared store registry.
     */
    public static StoreFactory getStoreRegistry() {
        return StoreFactory.Companion.getInstance();
    }

    public static StoreFactory getInstance() {
        return getStoreRegistry();
    }

    public static StoreFactory instance() {
        return getStoreRegistry();
    }
}
