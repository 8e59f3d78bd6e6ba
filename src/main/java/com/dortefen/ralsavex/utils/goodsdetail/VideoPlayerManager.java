/*
 * Hands out one SimpleExoPlayer per process, created on first request with default renderers,
 * track selector and load control. Every caller gets the same player and therefore shares its
 * state.
 */
package com.dortefen.ralsavex.utils.goodsdetail;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dortefen.ralsavex.utils.AppUtils;

public class VideoPlayerManager {

    /**
     * volatile ensures that other threads reading the field see a fully constructed player.
     */
    private static volatile SimpleExoPlayer singleton;

    public static SimpleExoPlayer getSingleton() {
        if (singleton == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a player.
            synchronized (SimpleExoPlayer.class) {
                if (singleton == null) {
                    singleton = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(AppUtils.context),
                            new DefaultTrackSelector(), new DefaultLoadControl());
                }
            }
        }

        return singleton;
    }
}
