/*
 * Groups the home page's recommended-category, operation and sell-zone sections plus a brand
 * string, all exposed read-only through getters.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class DoveHomeData {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DoveHomeRecommendCate homecate;
    private DoveHomeOperation homeoperations;
    private DoveHomeSellZone homesellzone;
    private String homebrand;
    /**
     * Starts false and is the only value here with a setter; the other fields keep whatever the
     * instance was filled with.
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
}
