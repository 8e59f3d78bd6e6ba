/*
 * Banner of a live card: id, image, jump URL and an image scale string, all returned unchanged.
 */
package com.ralsavex.home.bean.feed;

/**
 * 卡片直播 banner
 *
 */
public class HomeLiveBannerVo {

    private String id;
    private String image;
    private String goUrl;
    /**
     * Kept as a string; any ratio parsing is left to callers.
     */
    private String imageScale;

    public String getImage() {
        return image;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageScale() {
        return imageScale;
    }
}
