/*
 * Describes one activity shown on an item: a title, an optional coupon, a list of
 * ItemActivityDetailVo description lines, a jump link and a type string. Every accessor reads or
 * writes its field directly, so a field that was never set comes back null.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ItemActivityVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 标题
     */
    private String actTitle;
    private CouponInfoVo couponInfo;
    /**
     * The getter hands back this same list reference, not a copy, so callers that change the list
     * change this object's data.
     */
    private List<ItemActivityDetailVo> detailList;
    private String jumpUrl;
    /**
     * Kept as a raw string; this class neither checks nor interprets its value.
     */
    private String type;

    public String getActTitle() {
        return actTitle;
    }

    public CouponInfoVo getCouponInfo() {
        return couponInfo;
    }

    public List<ItemActivityDetailVo> getDetailList() {
        return detailList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getType() {
        return type;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public void setCouponInfo(CouponInfoVo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setDetailList(List<ItemActivityDetailVo> detailList) {
        this.detailList = detailList;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
