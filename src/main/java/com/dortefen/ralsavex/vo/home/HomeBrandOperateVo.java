/*
 * Brand operation banner data for the home page: the banner image URL, the URL it jumps to, the
 * brand name and the brand id. All four are plain strings with getters and setters.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * 描述：品牌运营Banner信息实体
 */
public class HomeBrandOperateVo {

    /**
     * 品牌位图片URL
     */
    private String bannerUrl;
    /**
     * 品牌位图片跳转的URL
     */
    private String bannerJumpUrl;
    /**
     * 品牌名
     */
    private String mainTitle;
    /**
     * 品牌Id
     */
    private String postId;

    public String getBannerJumpUrl() {
        return bannerJumpUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    /**
     * postId holds the brand id, as the field's comment states.
     */
    public String getPostId() {
        return postId;
    }

    public void setBannerJumpUrl(String bannerJumpUrl) {
        this.bannerJumpUrl = bannerJumpUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
