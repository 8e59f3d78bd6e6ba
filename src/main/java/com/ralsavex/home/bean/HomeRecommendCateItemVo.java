package com.ralsavex.home.bean;

import com.ralsavex.uilib.util.ImageUtils;

/**
 * One category icon of the home page's recommended categories: its key (reported in the
 * statistics), name, icon and icon background, and the page it opens.
 */
public class HomeRecommendCateItemVo {
    private String cateKey;
    private String name;
    private String picUrl;
    private String backgroundUrl;
    private String jumpUrl;

    public String getCateKey() {
        return cateKey;
    }

    public void setCateKey(String cateKey) {
        this.cateKey = cateKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /** The icon's URL in the form the image loader asks for (original size). */
    public String getImageConvertUrl() {
        return ImageUtils.convertImageUrl(picUrl);
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
