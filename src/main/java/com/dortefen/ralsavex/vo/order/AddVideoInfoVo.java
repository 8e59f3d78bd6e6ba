/*
 * Carries the details of an added video: video and picture URLs, two MD5 strings, a recording time
 * and a size. Every field is a String with a plain getter and setter, so no parsing, validation or
 * units are applied here. toString renders all six values in declaration order.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AddVideoInfoVo {
    private String picmd5;
    private String videoUrl;
    private String picUrl;
    private String videomd5;
    private String recordTime;
    private String videoSize;

    /**
     * A public no-argument constructor, so instances can be created empty and filled through the
     * setters.
     */
    public AddVideoInfoVo() {
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicmd5() {
        return picmd5;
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

    public String getVideomd5() {
        return videomd5;
    }

    public void setPicmd5(String picmd5) {
        this.picmd5 = picmd5;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideomd5(String videomd5) {
        this.videomd5 = videomd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Returns the PatchProxy result when it is supported. Otherwise it builds the text below,
        // where a null field prints as the word null inside the quotes, for example picmd5='null'.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33415, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "AddVideoInfoVo{" +
                "picmd5='" + picmd5 + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", videomd5='" + videomd5 + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", videoSize='" + videoSize + '\'' +
                '}';
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
