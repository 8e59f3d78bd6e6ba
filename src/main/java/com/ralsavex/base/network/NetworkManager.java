package com.ralsavex.base.network;

/**
 * Process-wide network notices of the video players: the "playing on mobile data" tip is shown
 * once per process; after the first ask, shouldSkipDataTip answers true.
 */
public final class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private boolean dataTipShown;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** False the first time (the caller then shows the tip), true from then on. */
    public synchronized boolean shouldSkipDataTip() {
        if (dataTipShown) {
            return true;
        }
        dataTipShown = true;
        return false;
    }
}
