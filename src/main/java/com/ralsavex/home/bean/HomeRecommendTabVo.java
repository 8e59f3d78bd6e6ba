/*
 * Read-only holder for the recommend tab list: a category level string and its
 * HomeRecommendMoreTabVo tabs, both package-private fields returned as stored.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HomeRecommendTabVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    String cateLevel;
    List<HomeRecommendMoreTabVo> tablist;
    public List<HomeRecommendMoreTabVo> getTablist(){
        return tablist;
    }


    public String getCateLevel() {
        return cateLevel;
    }

}
