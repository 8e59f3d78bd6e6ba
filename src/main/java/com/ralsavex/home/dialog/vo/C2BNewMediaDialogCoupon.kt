/*
 * Holds the display fields of one coupon shown in a dialog and classifies its face-value type from
 * numberType. Every property has a private setter, so outside code can read it but never assign
 * it. The two checks compare numberType with "2" and "1", unless PatchProxy reports the call as
 * supported and supplies its own result.
 */
package com.ralsavex.home.dialog.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class C2BNewMediaDialogCoupon {
    /**
     * 优惠券描述
     */
    var couponDescription: String? = null

        private set

    /**
     * 优惠券面额类型 1-固定; 2-百分比
     */
    var numberType: String? = null

        private set

    /**
     * 优惠券金额
     */
    var number: String? = null

        private set

    /**
     * 优惠券到期时间描述
     */
    var formatDate: String? = null

        private set

    /**
     * 红包名
     */
    var redEnvelopeName: String? = null

        private set

    /**
     * 券折扣描述
     */
    var discountText: String? = null

        private set

    /**
     * 是否为百分比折扣
     */
    fun isPercentageDiscount(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40486,
            arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // This is an exact string match, so null or any value other than "2" returns false.
        // Because isPriceDiscount can also be false, a coupon may match neither check.
        return numberType == "2"
    }

    /**
     * 是否为固定价格折扣
     */
    fun isPriceDiscount(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40485,
            arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return numberType == "1"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
