/*
 * Holds one coupon label as a text plus an image link, both read-only. InfoDetailCoupon730InfoVo
 * keeps a list of these next to its coupon groups.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class InfoDetailCoupon730LabelVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 优惠券标签文案
     */
    private String labelText;
    /**
     * 优惠券标签图片地址
     */
    private String labelUrl;

    /**
     * 优惠券标签文案
     */
    public String getLabelText() {
        return this.labelText;
    }

    /**
     * 优惠券标签图片地址
     */
    public String getLabelUrl() {
        return this.labelUrl;
    }
}
