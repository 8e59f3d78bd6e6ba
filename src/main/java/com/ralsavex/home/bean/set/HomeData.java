/*
 * Holds the data for the top of the home page: new-brands banner, main activity banner, top banner
 * list, new-user activity, recommend tab and a top activity background string. All of these are
 * read through getters, several under different names (getMainActBanner, getHomeTopActBg). The
 * only writable field is isCache, changed through setCache.
 */
package com.ralsavex.home.bean.set;

import com.dortefen.ralsavex.vo.home.HomeBannerVo;
import com.ralsavex.home.bean.HomeNewUserActivityVo;
import com.ralsavex.home.bean.HomeRecommendTabVo;

import java.util.List;

public class HomeData {
    private HomeNewBrandsVoV2 newbrandsbanner;

    /**
     * 主推活动 banner
     */
    private HomeBannerVo mainactbanner;
    private List<HomeBannerVo> topbanner;

    /**
     * Defaults to false; only setCache changes it.
     */
    private boolean isCache = false;

    private HomeNewUserActivityVo newuseractivity;
    private HomeRecommendTabVo recommendtab;

    /**
     * Kept as a raw string; getHomeTopActBg returns it unchanged.
     */
    private String hometopactivitybg;

    public List<HomeBannerVo> getTopbanner() {
        return topbanner;
    }

    public HomeNewBrandsVoV2 getNewbrandsbanner() {
        return newbrandsbanner;
    }

    public HomeBannerVo getMainActBanner() {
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

    public String getHomeTopActBg() {
        return hometopactivitybg;
    }
}
