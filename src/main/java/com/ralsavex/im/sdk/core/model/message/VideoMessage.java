/*
 * Message of type 4 carrying local and remote locations for a video and its picture, plus size and
 * length.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 视频消息
 */
public class VideoMessage extends BaseMessage {

    private String videoLocalPicPath;
    /**
     * Copied into the record as the video picture URL, alongside videoLocalPicPath for the local
     * copy.
     */
    private String picUrl;
    private String videoUrl;
    private String videoLocalPath;

    /**
     * Both default to 0 when their setters are not called, and are copied as is.
     */
    private long videoSize;
    private long videoLength;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setVideoLocalPicPath( videoLocalPicPath );
        vo.setVideoPicUrl( picUrl );
        vo.setVideoLocalPath( videoLocalPath );
        vo.setVideoUrl( videoUrl );
        vo.setVideoSize( videoSize );
        vo.setVideoLength( videoLength );
        vo.setType( 4 );
        return vo;
    }

    public String getVideoLocalPicPath() {
        return videoLocalPicPath;
    }

    public void setVideoLocalPicPath(String videoLocalPicPath) {
        this.videoLocalPicPath = videoLocalPicPath;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
