/*
 * Drawer button that adds an image URL to the inherited button fields; the URL has no setter and
 * is only read through getImgUrl.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * <b>带左侧图的按钮</b>
 */
@Keep
public class SearchFilterDrawerLeftImgButtonVo extends SearchFilterDrawerButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片url
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
