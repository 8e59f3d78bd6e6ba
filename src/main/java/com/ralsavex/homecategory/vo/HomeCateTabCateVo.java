/*
 * Carries one category's id and name under a category tab, with getters only and no setter or
 * constructor that assigns them.
 */
package com.ralsavex.homecategory.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description 分类标签下的cate信息
 */
@Keep
public class HomeCateTabCateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cateId;
    private String cateName;

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }
}
