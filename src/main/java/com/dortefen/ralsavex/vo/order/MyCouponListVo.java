package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * Reply of the "my coupon list" request for an order: the red packets (coupons) the user can use,
 * the first one being offered by default.
 */
public class MyCouponListVo {

    private List<CouponVo> couponList;

    public List<CouponVo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponVo> couponList) {
        this.couponList = couponList;
    }
}
