package com.ralsavex.base.network;

import app.util.impl.UtilRegistry;

/**
 * Network-dependent playback choices of the app.
 */
public final class NetWorkManager {

    /**
     * The setting "play videos automatically on mobile data", the same key the short video
     * settings page writes.
     */
    private static final String KEY_AUTO_PLAY = "ShortVideoAutoPlay";

    private static final NetWorkManager INSTANCE = new NetWorkManager();

    private NetWorkManager() {
    }

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user allowed videos to start by themselves when not on Wi-Fi (off by default).
     */
    public boolean isAutoPlayAllowed() {
        return UtilRegistry.prefs.getBoolean(KEY_AUTO_PLAY, false);
    }
}
