/*
 * Coupon block on a user homepage: title and subTitle read the JSON keys couponWording and
 * receiveWording, and the other fields use their own names.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户主页优惠券数据对象
 */

public class HpUserCouponVo {

    @SerializedName("couponWording")
    public String title;

    @SerializedName("receiveWording")
    public String subTitle;

    public String receiveUrl;

    public List<HpUserCouponItemVo> couponList;

}
