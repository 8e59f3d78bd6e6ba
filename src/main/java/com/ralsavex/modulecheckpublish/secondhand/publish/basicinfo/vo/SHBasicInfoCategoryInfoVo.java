/*
 * Category section: a title and the list of category options; both are read-only.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class SHBasicInfoCategoryInfoVo {

    private String title;

    private List<SHBasicInfoCategoryInfoItemVo> categoryList;

    public String getTitle() {
        return title;
    }

    public List<SHBasicInfoCategoryInfoItemVo> getCategoryList() {
        return categoryList;
    }

}
