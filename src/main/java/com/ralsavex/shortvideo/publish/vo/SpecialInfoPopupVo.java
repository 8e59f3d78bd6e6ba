/*
 * Carries the settings of a short-video special notice popup as four strings: aspect ratio, image
 * URL, jump URL and confirm text. Each has a plain getter and setter with no checks. @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package com.ralsavex.shortvideo.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Package com.ralsavex.shortvideo.publish.vo
 * @Description 短视频特殊提示弹窗配置信息
 * 1、SpecialInfoPopupVo
 */
@Keep
public class SpecialInfoPopupVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored as text; nothing in this class parses it into numbers.
     */
    private String aspectRatio;

    private String imageUrl;

    private String jumpUrl;

    private String confirmDesc;

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setConfirmDesc(String confirmDesc) {
        this.confirmDesc = confirmDesc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
