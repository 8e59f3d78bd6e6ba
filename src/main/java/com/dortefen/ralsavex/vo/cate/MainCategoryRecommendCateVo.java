/*
 * Holds two lists of the same item type, categories and icons, with getters only.
 */
package com.dortefen.ralsavex.vo.cate;

import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;

import java.util.List;

/**
 * No setters exist, so only code outside the class can fill these lists.
 */
public class MainCategoryRecommendCateVo {

    private List<MainCategoryRecommendCateItemVo> cateList;
    private List<MainCategoryRecommendCateItemVo> iconList;

    public List<MainCategoryRecommendCateItemVo> getCateList() {
        return cateList;
    }

    public List<MainCategoryRecommendCateItemVo> getIconList() {
        return iconList;
    }
}
