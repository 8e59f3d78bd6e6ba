/*
 * Row model for a mixed list. viewType holds one of the three static constants, and the row
 * carries a tab title, a tab or a banner.
 */
package com.ralsavex.homoshortvideo.vo;

import android.support.annotation.Keep;

@Keep
public class GoatGoodsVideoViewItemVo {

    public static int VIEW_TYPE_OPT = 1;
    public static int VIEW_TYPE_TAB_TITLE = 2;
    public static int VIEW_TYPE_LIST = 3;

    /**
     * 1 - 广告、筛选条件
     * 2 - tab标题
     * 3 - 视频列表
     */
    public int viewType;

    /**
     * tab标题
     */
    public String tabTitle;

    public GoatGoodsVideoTab tab;

    public GoatGoodsVideoBanner banner;


}
