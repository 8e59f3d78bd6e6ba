/*
 * Data holder for one category banner entry, with its name, image URL, category id and jump link,
 * kept by @Keep.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

@Keep
public class GoatGoodsVideoBannerItem {
    /**
     * 分类名
     */
    public String cateName;
    /**
     * 分类图片
     */
    public String imgUrl;
    /**
     * 分类ID
     */
    public String cateType;
    /**
     * 跳转链接
     */
    public String jumpUrl;

}
