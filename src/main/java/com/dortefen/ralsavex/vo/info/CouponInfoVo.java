/*
 * Wraps a list of InfoDetailCoupon730GroupVo coupon groups behind a getter and a setter that store
 * and return the list reference as is.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CouponInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<InfoDetailCoupon730GroupVo> couponGroup;

    public List<InfoDetailCoupon730GroupVo> getCouponGroup() {
        return this.couponGroup;
    }

    public void setCouponGroup(List<InfoDetailCoupon730GroupVo> couponGroup) {
        this.couponGroup = couponGroup;
    }
}
