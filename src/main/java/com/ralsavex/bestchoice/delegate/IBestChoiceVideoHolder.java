/*
 * Describes a holder that supplies a TextureView surface, a video URL and the ExoPlayer video and
 * player-event listeners for playing into it.
 */
package com.ralsavex.bestchoice.delegate;

import android.view.TextureView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;

public interface IBestChoiceVideoHolder {

    TextureView getVideoView();
    String getVideoUrl();
    VideoListener getVideoListener();
    Player.EventListener getEventListener();
}
