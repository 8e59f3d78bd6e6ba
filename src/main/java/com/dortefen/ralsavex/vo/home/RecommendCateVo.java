/*
 * A category id and name with nested HomeSectionVo sections, which in turn hold CateItemVo
 * entries.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

/**
 * 分类信息
 *
 */

public class RecommendCateVo {
    private String cateId;
    private String cateName;
    private List<HomeSectionVo> subCates;

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public List<HomeSectionVo> getSubCates() {
        return subCates;
    }
}
