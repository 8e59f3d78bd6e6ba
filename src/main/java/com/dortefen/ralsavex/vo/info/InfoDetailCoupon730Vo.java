/*
 * Holds one coupon of a coupon group: amount, id, type, description, discount text, rule, state
 * and validity text. All of them are strings exposed through getters only. Nothing here parses or
 * checks them, so callers receive them in whatever text form they were stored.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class InfoDetailCoupon730Vo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The amount is text rather than a number, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String couponId;
    private String couponType;
    private String desc;
    private String discountDesc;
    private String rule;
    /**
     * The state is raw text; nothing here maps it to a fixed set of values.
     */
    private String state;
    private String validDate;

    public String getRule() {
        return rule;
    }

    public String getAmount() {
        return this.amount;
    }

    /**
     * 优惠券ID
     */
    public String getCouponId() {
        return this.couponId;
    }

    /**
     * 优惠券类型
     */
    public String getCouponType() {
        return this.couponType;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * 优惠金额或折扣
     */
    public String getDiscountDesc() {
        return this.discountDesc;
    }

    /**
     * 优惠状态
     */
    public String getState() {
        return this.state;
    }

    /**
     * 有效说明
     */
    public String getValidDate() {
        return this.validDate;
    }
}
