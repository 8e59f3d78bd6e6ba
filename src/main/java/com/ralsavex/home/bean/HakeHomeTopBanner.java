/*
 * Holds the top banner list and an activity URL, which getHomeTopActBg returns under a different
 * name than the field's.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HakeHomeTopBanner {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String homeTopActivityUrl;

    public List<HomeBannerEntity> topbannerList;

    public String getHomeTopActBg() {
        return homeTopActivityUrl;
    }
}
