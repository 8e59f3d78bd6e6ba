/*
 * Holds the coupon block attached to the bottom bar: a result code and message, a list of coupon
 * labels, and a list of coupon groups that each hold their own coupons. All fields are read
 * through getters only, and there is no logic here.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class InfoDetailCoupon730InfoVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 返回码
     */
    private String code;
    /**
     * 返回信息
     */
    private String msg;
    /**
     * 优惠券标签
     */
    private List<InfoDetailCoupon730LabelVo> couponLabels;
    /**
     * 优惠券信息
     */
    private List<InfoDetailCoupon730GroupVo> couponGroup;

    /**
     * 返回码
     */
    public String getCode() {
        return this.code;
    }

    public List<InfoDetailCoupon730GroupVo> getCouponGroup() {
        return this.couponGroup;
    }

    /**
     * 优惠券标签
     */
    public List<InfoDetailCoupon730LabelVo> getCouponLabels() {
        return this.couponLabels;
    }

    /**
     * 返回信息
     */
    public String getMsg() {
        return this.msg;
    }
}
