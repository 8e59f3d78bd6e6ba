/*
 * Holds wording, a receive URL and coupon items in public fields.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponVo {
    /**
     * Gson fills title from JSON key couponWording, and subTitle from receiveWording.
     */
    @SerializedName("couponWording")
    public String title;
    @SerializedName("receiveWording")
    public String subTitle;
    public String receiveUrl;
    public List<HpUserCouponItemVo> couponList;
}
