/*
 * Contract a video row exposes to a player owner: the URL, the TextureView surface, ExoPlayer
 * listeners, a stop call and a live-stream flag.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.TextureView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * 视频控制类
 */
public interface ICyVideoHolder {

    /**
     * 视频链接
     */
    public String getVideoUrl();

    /**
     * 视频view
     */
    public TextureView getVideoView();

    /**
     * 播放事件监听
     */
    public Player.EventListener getEventListener();


    /**
     * Video-size and render callbacks for the same player, separate from the playback-state
     * listener above.
     */
    public com.google.android.exoplayer2.video.VideoListener getVideoListener();

    /***
     * 停止视频播放
     */
    public void stopVideo();

    /**
     * 是否为直播链接
     */
    public boolean isLive();
}
