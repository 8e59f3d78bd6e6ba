/*
 * Wraps one banner in one of two styles. itemType "1" means bannerA is the payload, and "2" means
 * bannerB is.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.vo.search.IconCardVo;
import com.dortefen.ralsavex.vo.search.PicBannerVo;

public class BannerItemVo {
    public static final String ITEM_TYPE_BANNER_A = "1";
    public static final String ITEM_TYPE_BANNER_B = "2";

    //banner item样式类型 1为BannerA，2为BannerB
    private String itemType;
    //BannerA对象
    private PicBannerVo bannerA;
    //BannerB对象
    private IconCardVo bannerB;

    /**
     * The constant is on the left, so a null itemType gives false instead of throwing. With any
     * value other than "1" or "2", both checks return false.
     */
    public boolean isBannerA() {
        return ITEM_TYPE_BANNER_A.equals(itemType);
    }

    public boolean isBannerB() {
        return ITEM_TYPE_BANNER_B.equals(itemType);
    }


    public String getItemType() {
        return itemType;
    }

    public PicBannerVo getBannerA() {
        return bannerA;
    }

    public IconCardVo getBannerB() {
        return bannerB;
    }
}
