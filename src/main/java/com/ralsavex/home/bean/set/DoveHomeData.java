/*
 * Carries the home page payload: brand string, recommended categories, new-brands banner,
 * operations and sell zone. Only getters expose these, and none has a setter. The one value code
 * can change is the cache flag.
 */
package com.ralsavex.home.bean.set;

import com.ralsavex.home.bean.DoveHomeOperation;
import com.ralsavex.home.bean.DoveHomeRecommendCate;
import com.ralsavex.home.bean.DoveHomeSellZone;

/**
 * <p>
 * 首页数据实体 data
 * </p>
 */
public class DoveHomeData {

    private String homebrand;
    private DoveHomeRecommendCate homecate;
    private HomeNewBrandsVoV2 homenewbrandsbanner;
    private DoveHomeOperation homeoperations;
    private DoveHomeSellZone homesellzone;

    /**
     * Starts false, so an instance counts as not cached until setCache(true) is called on it.
     */
    private boolean isCache = false;
    public DoveHomeRecommendCate getRecommendCate() {
        return homecate;
    }
    public DoveHomeOperation getHomeOperations() {
        return homeoperations;
    }
    public DoveHomeSellZone getHomeSellZone() {
        return homesellzone;
    }
    public boolean isCache() {
        return isCache;
    }
    public void setCache(boolean cache) {
        isCache = cache;
    }
    public String getHomeBrand() {
        return homebrand;
    }

    public HomeNewBrandsVoV2 getHomenewbrandsbanner() {
        return homenewbrandsbanner;
    }
}
