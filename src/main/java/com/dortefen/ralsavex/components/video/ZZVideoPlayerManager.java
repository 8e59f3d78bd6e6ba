package com.dortefen.ralsavex.components.video;

import com.ralsavex.uilib.video.IVideoPlayer;

/**
 * Holds the one video player that is currently in use, so a page can release it when it is left.
 */
public class ZZVideoPlayerManager {

    private static ZZVideoPlayerManager sInstance;

    private IVideoPlayer mVideoPlayer;

    private ZZVideoPlayerManager() {
    }

    public static synchronized ZZVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new ZZVideoPlayerManager();
        }
        return sInstance;
    }

    /** Makes player the current one; a different player held before is released first. */
    public void setCurrentVideoPlayer(IVideoPlayer player) {
        if (mVideoPlayer != player) {
            releaseVideoPlayer();
            mVideoPlayer = player;
        }
    }

    /** Releases the current player, if any, and forgets it. */
    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }
}
