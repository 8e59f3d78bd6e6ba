/*
 * Holds the new-brands banner: a list of category entries, a selection flag kept as a raw string
 * and a background url, all read through getters only. The list field is package-private, unlike
 * the other two.
 */
package com.ralsavex.home.bean.set;

import com.ralsavex.home.bean.HomeNewBrandCategoryListVo;

import java.util.List;

public class HomeNewBrandsVoV2 {

    List<HomeNewBrandCategoryListVo> newbrandsbanneroutlist;
    private String isselected;
    private String homenewbrandsbannerBgUrl;
    public String getHomenewbrandsbannerBgUrl() {
        return homenewbrandsbannerBgUrl;
    }

    public String getIsselected() {
        return isselected;
    }

    public List<HomeNewBrandCategoryListVo> getNewbrandsbanneroutlist() {
        return newbrandsbanneroutlist;
    }
}
