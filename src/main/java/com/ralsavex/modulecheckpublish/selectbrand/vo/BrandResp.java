/*
 * Holds one group of brand entries that share an initial letter, as a plain bean whose getters and
 * setters read and write the fields directly.
 */
package com.ralsavex.modulecheckpublish.selectbrand.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class BrandResp {

    private String firstLetter;

    private List<BrandVo> categoryList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<BrandVo> getCategoryList() {
        return categoryList;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setCategoryList(List<BrandVo> categoryList) {
        this.categoryList = categoryList;
    }
}
