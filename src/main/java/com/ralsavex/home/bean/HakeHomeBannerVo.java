/*
 * Bundles the home banner areas (top banner, activity banner and diamond category area) with a
 * category id and an md5 string, and inherits the cache flag from HakeHomeBaseVo.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HakeHomeBannerVo extends HakeHomeBaseVo{
    public static ChangeQuickRedirect changeQuickRedirect;

    public HakeHomeTopBanner topBannerArea;

    public String cateId;

    public HomeBannerEntity actBanner;

    public DoveHomeRecommendCate diamondArea;

    //数据md5值
    private String md5;

    /**
     * @return 获取Banner的数据缓存md5值
     */
    public String getBannerDataMd5() {
        return md5;
    }
}
