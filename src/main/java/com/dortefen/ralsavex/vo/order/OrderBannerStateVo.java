/*
 * Holds the order list banner's image URL and jump link; with getters only, its fields can be
 * filled solely by reflection, such as Gson.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 订单列表顶部banner数据
 */
public class OrderBannerStateVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String imageUrl;
    private String jumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
