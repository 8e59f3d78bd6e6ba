/*
 * Holds a title text and one list of MainCategoryRecommendCateItemVo category entries, read
 * through getters that return the fields as stored, null included.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Deprecated
public class MainCategorySubRecommendCateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 标题
    String titleDesc;
    // 分类数据
    private List<MainCategoryRecommendCateItemVo> cateList;

    public String getTitleDesc() {
        return titleDesc;
    }

    public List<MainCategoryRecommendCateItemVo> getCateList() {
        return cateList;
    }
}
