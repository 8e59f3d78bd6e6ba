package com.ralsavex.shopcard.view;

import android.graphics.Rect;
import android.net.Uri;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Description : 视频播放器所需的各项数据与回调
 */
public interface IVideoPlayerViewHolder {

    /**
     * @return 播放器区域的高度
     */
    int getVideoPlayerHeight();

    /**
     * 播放器区域在屏幕上的可见范围
     *
     * @param rect r
     * @return boolean
     * @see android.view.View#getGlobalVisibleRect
     */
    boolean getVideoPlayerGlobalVisibleRect(Rect rect);

    /**
     * 设置 video url
     *
     * @param url url
     */
    void setVideoUrl(@Nullable String url);

    /**
     * @return 当前视频的地址
     */
    Uri getVideoUri();

    /**
     * @return 是否有视频
     */
    boolean hasVideo();

    /**
     * @return 用于播放的 {@link TextureView}
     */
    TextureView getVideoTextureView();

    /**
     * @return 播放器事件监听
     */
    Player.EventListener getEventListener();

    /**
     * @return 视频事件监听
     */
    VideoListener getVideoListener();

    /**
     * Notifies the holder that its video has started playing.
     */
    void onVideoPlayed();

    /**
     * Notifies the holder that its video has stopped. This is the counterpart of onVideoPlayed.
     */
    void onVideoStopped();


}
