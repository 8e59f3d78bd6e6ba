/*
 * Describes one category with its id, name, label and list of sub-category groups. setSubCates is
 * the only mutator, letting callers replace the whole group list.
 */
package com.ralsavex.homecategory.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class HomeCategoryVoV2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<HomeSubCatesVoV2> _subCates;
    private String cateId;
    private String cateName;
    private String label;

    public String getCateId() {
        return this.cateId;
    }

    public String getCateName() {
        return this.cateName;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns the stored list reference, so changes made through it show up in this object.
     */
    public List<HomeSubCatesVoV2> getSubCates() {
        return this._subCates;
    }

    public void setSubCates(List<HomeSubCatesVoV2> list) {
        this._subCates = list;
    }

}
