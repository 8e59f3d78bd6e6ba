/*
 * Represents a video message, holding cover image and video file data (URL, local path, MD5) plus
 * length and size read from the record. Null length and size become 0 through the base valueOf
 * helpers. Progress is kept only in memory and starts at 0.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgVideo extends ChatMsgBase {

    private String videoPicUrl;
    private String videoPicPath;
    private String videoPicMd5;

    private String videoUrl;
    private String videoPath;
    private String videoMd5;

    private Long videoLength;
    private Long videoSize;

    private float progress = 0.0f;

    public ChatMsgVideo(ImMessageRecord vo) {
        super(vo);
        if (vo != null) {
            videoPicMd5 = vo.getVideoPicMd5();
            videoPicPath = vo.getVideoPicPath();
            videoPicUrl = vo.getVideoPicUrl();

            videoMd5 = vo.getVideoMd5();
            videoUrl = vo.getVideoUrl();
            videoPath = vo.getVideoLocalPath();

            // valueOf unboxes to long and the result is boxed again, so after loading from a
            // record these fields are never null, e.g. a null size becomes 0L; with a null record
            // they stay null.
            videoSize = valueOf(vo.getVideoSize());
            videoLength = valueOf(vo.getVideoLength());
        }
    }

    /**
     * Casts only for type 4, the value convert uses to create a ChatMsgVideo; anything else gives
     * null.
     */
    public static ChatMsgVideo check(ChatMsgBase msg) {
        if (msg == null || msg.getType() != 4) {
            return null;
        }
        return (ChatMsgVideo) msg;
    }

    public float getProgress() {
        return progress;
    }

    public Long getVideoLength() {
        return videoLength;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoPicMd5() {
        return videoPicMd5;
    }

    public String getVideoPicPath() {
        return videoPicPath;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Valid when either the remote URL or the local path is non-empty; the cover fields are not
     * checked.
     */
    public boolean isValid() {
        return StringUtils.isNotEmpty(videoUrl) || StringUtils.isNotEmpty(videoPath);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoPicMd5(String videoPicMd5) {
        this.videoPicMd5 = videoPicMd5;
    }

    public void setVideoPicPath(String videoPicPath) {
        this.videoPicPath = videoPicPath;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
