/*
 * Holds one tab of the new-brand banner: a tab title and the HomeBrandOperateVo banners under it,
 * set and read back unchanged through plain accessors.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class HomeNewBrandCategoryListVo {
    private List<HomeBrandOperateVo> newbrandsbannerlist;
    private String tabtitle;
    /**
     * Static Robust patch hook shared by all instances; it is not part of the tab's data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeNewBrandCategoryListVo() {
    }

    public List<HomeBrandOperateVo> getNewbrandsbannerlist() {
        return newbrandsbannerlist;
    }

    public void setNewbrandsbannerlist(List<HomeBrandOperateVo> newbrandsbannerlist) {
        this.newbrandsbannerlist = newbrandsbannerlist;
    }

    public String getTabtitle() {
        return tabtitle;
    }

    public void setTabtitle(String tabtitle) {
        this.tabtitle = tabtitle;
    }
}
