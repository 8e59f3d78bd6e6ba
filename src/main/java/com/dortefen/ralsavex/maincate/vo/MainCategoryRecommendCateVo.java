/*
 * Holds two lists of MainCategoryRecommendCateItemVo, one of category entries and one of icon
 * entries, exposed by getters only; each getter returns its field as stored, which may be null.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class MainCategoryRecommendCateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 分类数据
    private List<MainCategoryRecommendCateItemVo> cateList;
    // icon数据
    private List<MainCategoryRecommendCateItemVo> iconList;


    public List<MainCategoryRecommendCateItemVo> getCateList() {
        return cateList;
    }

    public List<MainCategoryRecommendCateItemVo> getIconList() {
        return iconList;
    }
}
