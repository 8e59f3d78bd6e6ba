/*
 * Holds three display strings for a red-packet coupon offer: coupon name, rate and remaining time,
 * none of them parsed.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description: 绕转链接蛋卷红包
 */
@Keep
public class OrderRecycleRedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 优惠券名称
     */
    private String couponName;
    /**
     * 回收率
     */
    private String rate;
    /**
     * 倒计时
     */
    private String timeRemaining;

    public String getCouponName() {
        return couponName;
    }

    public String getRate() {
        return rate;
    }

    /**
     * The remaining time is only stored text; nothing here counts it down, so a caller must set it
     * again to keep it current.
     */
    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
