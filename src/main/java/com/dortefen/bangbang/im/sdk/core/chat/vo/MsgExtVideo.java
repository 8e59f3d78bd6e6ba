package com.dortefen.bangbang.im.sdk.core.chat.vo;

/**
 * The video part of a chat message (the zzvideo tag of the message XML): cover image and video,
 * each by md5, url and local path, and the video size and length.
 */
public class MsgExtVideo {

    private String picMd5;
    private String picUrl;
    private String picPath;
    private String videoMd5;
    private String videoUrl;
    private String videoPath;
    private long videoSize;
    private long videoLength;

    public String getPicMd5() {
        return picMd5;
    }

    public void setPicMd5(String picMd5) {
        this.picMd5 = picMd5;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public long getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    @Override
    public String toString() {
        return "MsgExtVideo{picMd5=" + picMd5 + ", picUrl=" + picUrl + ", videoMd5=" + videoMd5
                + ", videoUrl=" + videoUrl + ", videoSize=" + videoSize + ", videoLength=" + videoLength + "}";
    }
}
