/*
 * Holds a single picture URL for a video through a plain getter and setter.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class VideoInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
