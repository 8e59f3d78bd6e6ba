/*
 * Deprecated container for an older home page layout: top banners, new-brand banner, main activity
 * banner, new-user activity, recommended tab and a top background URL. All of these are read-only
 * through getters; the isCache flag is the only value that can be set and it defaults to false.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class HomeData {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<HomeBannerEntity> topbanner;

    private HomeNewBrandVo newbrandsbanner;

    private HomeBannerEntity mainactbanner;

    private HomeNewUserActivityVo newuseractivity;

    private HomeRecommendTabVo recommendtab;

    private String hometopactivitybg;

    private boolean isCache = false;

    public List<HomeBannerEntity> getTopbanner() {
        return topbanner;
    }

    public HomeNewBrandVo getNewbrandsbanner() {
        return newbrandsbanner;
    }

    public HomeBannerEntity getMainActBanner() {
        return mainactbanner;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public HomeNewUserActivityVo getNewuseractivity() {
        return newuseractivity;
    }

    public HomeRecommendTabVo getRecommendtab() {
        return recommendtab;
    }

    /**
     * Returns hometopactivitybg; the getter name does not follow the field name.
     */
    public String getHomeTopActBg() {
        return hometopactivitybg;
    }
}
