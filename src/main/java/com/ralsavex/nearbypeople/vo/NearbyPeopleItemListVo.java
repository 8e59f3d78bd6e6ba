/*
 * Holds one page of nearby-people results, which arrives either as infoList or as
 * seekPurchaseList, plus a page-number string and a city-wide description. getInfoList picks
 * whichever list is present. prefetchData walks that list, stamps each item with its layout type,
 * same-city flag and bottom-line flag, and then builds each item's cached price text, image list
 * and seller photo URL ahead of rendering.
 */
package com.ralsavex.nearbypeople.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * vo
 */
@Keep
public class NearbyPeopleItemListVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<NearbyPeopleViewItemVo> infoList;

    public List<NearbyPeopleViewItemVo> seekPurchaseList;

    private String deviationPageNum;

    public String getDeviationPageNum() {
        return deviationPageNum;
    }

    private String cityWideDesc;

    public List<NearbyPeopleViewItemVo> getInfoList() {
        // infoList wins even when it is empty; seekPurchaseList is read only when infoList is
        // null, and null comes back when both are absent.
        if (infoList != null) {
            return infoList;
        }

        if (seekPurchaseList != null) {
            return seekPurchaseList;
        }

        return null;
    }

    public String getCityWideDesc() {
        return cityWideDesc;
    }

    /**
     * 将数据预处理
     *
     * @param type       类型
     * @param showInCity 是否是同城
     */
    public void prefetchData(int type, boolean showInCity) {
        // The boolean is passed to the proxy as a Byte of 1 or 0; when a replacement is supported,
        // none of the items are touched.
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Byte(showInCity ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47432, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<NearbyPeopleViewItemVo> list = getInfoList();
        if (list == null) {
            return;
        }
        for (NearbyPeopleViewItemVo vo : list) {
            if (vo == null) {
                continue;
            }
            // The type must be set before getInfoPriceSpanned runs, because that value is built
            // once from the current type and then reused.
            vo.setType(type);
            vo.setInSameCity(showInCity);
            vo.setShowBottomLine(true);//默认全部设置为true
            // 提前计算并缓存
            vo.getInfoPriceSpanned();
            vo.getInfoImageList();
            vo.getSellerPhoto();
        }
    }
}
