/*
 * Holds a video banner of variant A or B, picked by the string itemType. bannerA and bannerB carry
 * each variant's data, and isBannerA and isBannerB test itemType, each behind a patch hook.
 */
package com.dortefen.ralsavex.vo.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.VideoBannerAVo;
import com.dortefen.ralsavex.vo.search.VideoBannerBVo;

public class VideoBannerVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private VideoBannerAVo bannerA;
    private VideoBannerBVo bannerB;
    private String itemType;
    public static final String ITEM_TYPE_BANNER_A = "1";
    public static final String ITEM_TYPE_BANNER_B = "2";

    public VideoBannerAVo getBannerA() {
        return bannerA;
    }

    public VideoBannerBVo getBannerB() {
        return bannerB;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Compares against the literal "1", which equals ITEM_TYPE_BANNER_A. With itemType "2" this
     * gives false while isBannerB gives true, and a null or any other value makes both checks
     * false.
     */
    public boolean isBannerA() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33104, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(itemType);
    }

    /**
     * Compares against the literal "2", which equals ITEM_TYPE_BANNER_B, so the two checks can
     * never both be true.
     */
    public boolean isBannerB() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33105, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "2".equals(itemType);
    }
}
