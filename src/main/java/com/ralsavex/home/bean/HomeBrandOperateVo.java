/*
 * Deprecated holder for a brand banner's image URL, link, post id and main title. Each field has a
 * plain getter and setter with no checks, so any value, null included, is stored as given.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

@Deprecated
public class HomeBrandOperateVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String bannerUrl;

    private String bannerJumpUrl;

    private String postId;

    private String mainTitle;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerJumpUrl() {
        return bannerJumpUrl;
    }

    public void setBannerJumpUrl(String bannerJumpUrl) {
        this.bannerJumpUrl = bannerJumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }
}
