package com.ralsavex.uilib.dialog.module;

import androidx.annotation.Keep;

/**
 * The guide video that {@link VideoGuideDialog} plays: its address, cover picture, length in
 * milliseconds, size in pixels, and whether it starts muted and on its own. Filled by gson from the
 * server's guide pop-window config.
 */
@Keep
public class VideoGuideDialogVo {

    private String videoUrl;

    private String picUrl;

    private long recordTime;

    private int width;

    private int height;

    private boolean mute;

    private boolean autoPlay;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
