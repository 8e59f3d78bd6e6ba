/*
 * Pairs a picture URL with a jump URL; both have plain getters and setters that store whatever is
 * passed, null included.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

public class PersonalInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片链接
     */
    @Keep
    private String picUrl;
    /**
     * 跳转链接
     */
    @Keep
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
