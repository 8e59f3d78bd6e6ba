package com.ralsavex.module.live.liveroom.core.manager;

import com.ralsavex.module.live.liveroom.core.player.LivePlayer;

/**
 * Holds the one live player that the feed and live lists share, so that only one card plays a
 * stream at a time.
 */
public final class LivePlayerManager {

    private static volatile LivePlayerManager instance;

    private LivePlayer player;

    private LivePlayerManager() {
    }

    public static LivePlayerManager getInstance() {
        if (instance == null) {
            synchronized (LivePlayerManager.class) {
                if (instance == null) {
                    instance = new LivePlayerManager();
                }
            }
        }
        return instance;
    }

    /** The shared player, made on first use and again after {@link #releasePlayer()}. */
    public synchronized LivePlayer getPlayer() {
        if (player == null) {
            player = new LivePlayer();
        }
        return player;
    }

    /** Stops the stream; the player is kept. */
    public synchronized void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /** Same as {@link #stop()}. */
    public void stopPlay() {
        stop();
    }

    /** Stops and frees the shared player. */
    public synchronized void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
