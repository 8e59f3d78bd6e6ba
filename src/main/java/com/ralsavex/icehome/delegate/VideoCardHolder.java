package com.ralsavex.icehome.delegate;

import android.view.TextureView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * A view holder of the ice home feed that can play a video: the adapter's single player renders
 * into its texture and reports to its listeners while it plays this holder's URL.
 */
public interface VideoCardHolder {

    /** The surface the video is drawn on. */
    TextureView getVideoView();

    /** The URL of the video to play; null when the card has none. */
    String getVideoUrl();

    /** Receives the video size so the texture can be fitted. */
    VideoListener getVideoListener();

    /** Receives the player's state changes while this holder plays. */
    Player.EventListener getPlayerEventListener();
}
