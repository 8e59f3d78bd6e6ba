/*
 * Holds the banner list of a home banner module; the getter returns the stored list as is, so it
 * may be null.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeBannerModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CyHomeBannerItemVo> bannerList;

    public List<CyHomeBannerItemVo> getBannerList() {
        return bannerList;
    }
}
