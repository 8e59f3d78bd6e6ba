/*
 * One category option with name, id and parent id as received, plus a selection flag that is the
 * only field with a setter.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

@Keep
public class SHBasicInfoCategoryInfoItemVo {

    // 品类名tag
    private String cateName;
    // 品类id
    private String cateId;
    // 品类parentId
    private String cateParentId;

    private boolean isSelected;

    public String getCateName() {
        return cateName;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateParentId() {
        return cateParentId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
