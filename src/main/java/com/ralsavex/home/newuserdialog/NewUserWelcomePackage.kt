/*
 * Holds a new-user welcome package that Gson fills from JSON by the SerializedName keys, with a
 * title, tips text, coupons and buttons. Any field may be null when its key is absent.
 */
package com.ralsavex.home.newuserdialog

import androidx.annotation.Keep
import app.adapter.state.IdentifiedModel
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson's reflective parsing
 * still finds its fields.
 */
@Keep
data class NewUserWelcomePackage(
    @SerializedName("btnInfos")
    val btnInfos: List<BtnInfo>?,
    @SerializedName("couponList")
    val couponList: List<Coupon>?,
    @SerializedName("tips")
    val tips: String?,
    @SerializedName("title")
    val title: String?
) {

    /**
     * 优惠卷详情
     * @param couponDescription 描述
     * @param discountText 原折扣文案
     * @param formatDate 过期时间
     * @param number 优惠金额/折扣
     * @param numberType 1：优惠金额 2：折扣券
     * @param redEnvelopeName 活动名称
     */
    @Keep
    data class Coupon(
        @SerializedName("couponDescription")
        val couponDescription: String?,
        @SerializedName("discountText")
        val discountText: String?,
        @SerializedName("formatDate")
        val formatDate: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("numberType")
        val numberType: String?,
        @SerializedName("redEnvelopeName")
        val redEnvelopeName: String?,
        var topSpace: Int = 0
    ) : IdentifiedModel() {
        /**
         * Compares the raw string exactly, so "01", " 1" or a null type all return false.
         */
        fun isPriceDiscount() = numberType == "1"

        /**
         * A coupon whose type is neither "1" nor "2" fails both checks.
         */
        fun isPercentageDiscount() = numberType == "2"
    }

    @Keep
    data class BtnInfo(
        @SerializedName("buttonId")
        val buttonId: String? = null,
        @SerializedName("jumpUrl")
        val jumpUrl: String? = null,
        @SerializedName("btnImg")
        val btnImg: String? = null,
        @SerializedName("buttonText")
        val buttonText: String? = null
    ) {
        /**
         * True only for the exact id "10086". A null or any other id counts as a normal button.
         */
        fun isClose() = buttonId == "10086"
    }

}
