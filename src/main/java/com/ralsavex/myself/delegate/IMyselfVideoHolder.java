package com.ralsavex.myself.delegate;

import android.view.TextureView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * 视频holder接口
 */
public interface IMyselfVideoHolder {

    /**
     * 获取视频视图
     *
     * @return 视频视图
     */
    TextureView getVideoView();

    /**
     * 获取播放地址
     *
     * @return 视频地址
     */
    String getVideoUrl();

    /**
     * 获取播放回调
     *
     * @return 播放回调
     */
    VideoListener getVideoListener();

    /**
     * 获取播放器状态回调
     *
     * @return 播放器状态回调
     */
    Player.EventListener getEventListener();
}
