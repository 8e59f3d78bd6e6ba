/*
 * Read-only holder for a banner picture URL, its jump link and one attached recommended info card.
 */
package com.dortefen.ralsavex.vo.search;

/**
 * 搜索结果页顶部Banner
 */

public class SearchTopBannerVo {
    private String topPicUrl;
    private String jumpUrl;
    private InfoCardVo recommendInfo;

    public String getTopPicUrl() {
        return topPicUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public InfoCardVo getRecommendInfo() {
        return recommendInfo;
    }
}
