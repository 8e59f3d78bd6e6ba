/*
 * Holds a post video's URLs, cover picture, size, duration text and width and height. Every value
 * is a String with a getter only.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyHomePostVideoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String height;
    private String jumpUrl;
    private String picUrl;
    private String recordTime;
    /**
     * Kept as text, so any size math must parse it first.
     */
    private String videoSize;
    private String videoUrl;
    private String width;

    public String getHeight() {
        return height;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWidth() {
        return width;
    }
}
