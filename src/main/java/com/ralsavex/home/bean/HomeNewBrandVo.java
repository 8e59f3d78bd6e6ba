/*
 * Holds the outer new-brand banner data: a list of HomeNewBrandCategoryListVo tabs, each with its
 * own title and banners, plus a selection flag and a background image URL. Every accessor stores
 * or returns its field as is.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class HomeNewBrandVo {
    private List<HomeNewBrandCategoryListVo> newbrandsbanneroutlist;
    /**
     * The selection flag is kept as a String, so callers compare text rather than test a boolean.
     */
    private String isselected;
    private String homenewbrandsbannerBgUrl;
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<HomeNewBrandCategoryListVo> getNewbrandsbanneroutlist() {
        return newbrandsbanneroutlist;
    }

    public void setNewbrandsbanneroutlist(List<HomeNewBrandCategoryListVo> newbrandsbanneroutlist) {
        this.newbrandsbanneroutlist = newbrandsbanneroutlist;
    }

    public String getIsselected() {
        return isselected;
    }

    public void setIsselected(String isselected) {
        this.isselected = isselected;
    }

    public String getHomenewbrandsbannerBgUrl() {
        return homenewbrandsbannerBgUrl;
    }

    public void setHomenewbrandsbannerBgUrl(String homenewbrandsbannerBgUrl) {
        this.homenewbrandsbannerBgUrl = homenewbrandsbannerBgUrl;
    }
}
