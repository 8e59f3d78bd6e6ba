/*
 * Gives a video player what it needs from a home list holder: the TextureView to render into, the
 * URL to play, and the ExoPlayer event and video listeners to attach.
 */
package com.ralsavex.home.adapter;

import android.view.TextureView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;

public interface IHomeVideoHolder {
    /**
     * 获取视频播放所需的textureView
     */
    TextureView getVideoView();
    /**
     * 目标播放视频url
     */
    String getVideoUrl();

    Player.EventListener getEventListener();

    VideoListener getVideoListener();

}
