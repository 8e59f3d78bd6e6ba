/*
 * Shows one post in the circle home information feed and lets a shared video player drive it. A
 * binder stores the stream address and live flag through setVideoUrl and setLive, and the player
 * reads them back through getVideoUrl and isLive. The holder also hands itself to the player as
 * both its playback listener and its video size listener. Playback state then swaps between the
 * cover picture and the video surface, and size changes resize the frame.
 */
package com.ralsavex.module.community.business.homev2.holder;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralsavex.module.community.business.home.adapter.ICyVideoHolder;
import com.ralsavex.module.community.business.home.view.CenterCropTextureView;

import app.ui.ids2.ViewIds;
import view.holder.ViewHolder;

/**
 * ViewHolder:信息流,圈子首页信息流的ViewHolder.
 */
public class CyHomeV2FlowViewHolder extends RecyclerView.ViewHolder implements ICyVideoHolder, Player.EventListener, com.google.android.exoplayer2.video.VideoListener {
    /**
     * Stream address returned by getVideoUrl; it stays null until setVideoUrl is called.
     */
    private String liveUrl = null;
    /****
     * 是否是直播
     */
    private boolean isLive = false;
    /**
     * Lookup helper over the row's root view; every show or hide swap and the video view lookup go
     * through it, so it is built in the constructor.
     */
    public ViewHolder helperHolder;

    public CyHomeV2FlowViewHolder(@NonNull View itemView) {
        super(itemView);
        helperHolder = new ViewHolder(itemView);
    }

    @Override
    public String getVideoUrl() {
        return liveUrl;
    }

    @Override
    public TextureView getVideoView() {
        return (TextureView) helperHolder.findView(ViewIds.ttv_item_home_flow_layout_video);
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    @Override
    public Player.EventListener getEventListener() {
        return this;
    }

    @Override
    public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
        return this;
    }

    @Override
    public void stopVideo() {
        setStopVideoView();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only READY reveals the video surface; BUFFERING leaves the current view unchanged, while
        // IDLE and ENDED fall back to the cover picture, as an error does too.
        switch (playbackState) {
            case Player.STATE_IDLE:
                setStopVideoView();
                break;
            case Player.STATE_BUFFERING:
                break;
            case Player.STATE_READY:
                setPlayVideoView();
                break;
            case Player.STATE_ENDED:
                setStopVideoView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {
        setStopVideoView();
    }

    private void setPlayVideoView() {
        helperHolder.setViewVisible(ViewIds.img_item_home_flow_layout_pic, false);
        helperHolder.setViewVisible(ViewIds.ttv_item_home_flow_layout_video, true);
    }


    private void setStopVideoView() {
        helperHolder.setViewVisible(ViewIds.img_item_home_flow_layout_pic, true);
        helperHolder.setViewVisible(ViewIds.ttv_item_home_flow_layout_video, false);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // The cast needs the layout's video view to be a CenterCropTextureView; the decoded frame
        // size is passed on so the picture fills the view by cropping.
        CenterCropTextureView debugTextureView = (CenterCropTextureView) helperHolder.findView(ViewIds.ttv_item_home_flow_layout_video);
        debugTextureView.applyCenterCrop(width, height);
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setVideoUrl(String videoUrl) {
        this.liveUrl = videoUrl;
    }
}
