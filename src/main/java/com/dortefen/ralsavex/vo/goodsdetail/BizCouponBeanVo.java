/*
 * Coupon entry whose public string fields all start as "", so an unset field reads empty rather
 * than null.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import androidx.annotation.Keep;

@Keep
public class BizCouponBeanVo {
    public String uid = "";
    public String couponAdTicket = "";
    public String content = "";
    public String couponId = "";
    public String groupId = "";
    public String btnStatus = "";
    public String btnDesc = "";
    public String money = "";
    public String storeDesc = "";
    public String disCountDesc = "";
}
