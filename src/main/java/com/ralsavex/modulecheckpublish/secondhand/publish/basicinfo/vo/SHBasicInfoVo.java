/*
 * Top level of the basic info page data. It holds the page title and the category, goods name and
 * brand sections, each as its own object, all read-only.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

/**
 * 基础信息页-获取数据-解析vo
 */
@Keep
public class SHBasicInfoVo {

    private String pageTitle;
    private SHBasicInfoCategoryInfoVo categoryInfo;
    private SHBasicInfoGoodsNameVo goodsName;
    private SHBasicInfoBrandInfoVo brandInfo;

    public String getPageTitle() {
        return pageTitle;
    }

    public SHBasicInfoCategoryInfoVo getCategoryInfo() {
        return categoryInfo;
    }

    public SHBasicInfoGoodsNameVo getGoodsName() {
        return goodsName;
    }

    public SHBasicInfoBrandInfoVo getBrandInfo() {
        return brandInfo;
    }



}
