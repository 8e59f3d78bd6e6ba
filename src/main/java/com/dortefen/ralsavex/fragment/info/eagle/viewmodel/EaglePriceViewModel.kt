/*
 * Derives the price, original-price and freight texts for the detail page from InfoDetailVo,
 * choosing the rule by the string code in priceType: "1" is normal, "2" is seckill and "3" is
 * second-phase seckill. Callers set the data with setInfo first; while infoDetailVo is null,
 * priceText and freightText give "". The two status getters feed originalPriceText, which picks a
 * fallback for either seckill type. Each member first lets a Robust patch handle the call.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import app.util.PriceFormatter
import app.util.TextSpanUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo

/**
 * 详情价格VM
 */
class EaglePriceViewModel : EagleViewModel() {
    /**
     * 详情数据
     */
    var infoDetailVo: InfoDetailVo? = null

    /**
     * 详情extra数据
     */
    var infoDetailExtraVo: InfoDetailExtraVo? = null

    /**
     * 设置info数据
     *
     * @param info 详情数据
     */
    fun setInfo(info: InfoDetailVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(info), this, changeQuickRedirect,
                false,
                19828, arrayOf<Class<*>>(InfoDetailVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        infoDetailVo = info
    }

    /**
     * 设置info extra数据
     */
    fun setInfoExtra(info: InfoDetailExtraVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(info), this, changeQuickRedirect,
                false,
                19829, arrayOf<Class<*>>(InfoDetailExtraVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        infoDetailExtraVo = info
    }

    //更据后台数据，判断显示秒杀价格
    val isSeckillStatus: Boolean
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19830,
                arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // The constant is placed on the left, so a null infoDetailVo or priceType compares as
            // false instead of failing.
            return PRICE_SECKILL == infoDetailVo?.priceType
        }

    val isSecondSeckillStatus: Boolean
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19831,
                arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            return PRICE_SECOND_SECKILL == infoDetailVo?.priceType
        }

    val priceText: String?
        /**
         * 获取价格
         *
         * @return
         */
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19834,
                arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            // Code "1" and any other code, including "3" and null, give nowPrice_f, or "0" when
            // that is null; code "2" gives secKill.seckillPrice. With infoDetailVo null the
            // priceType is null, so the last branch returns "".
            return if (PRICE_COMMON == infoDetailVo?.priceType) { //普通显示
                if (infoDetailVo == null) "" else if (infoDetailVo?.nowPrice_f == null) "0" else infoDetailVo?.nowPrice_f
            } else if (PRICE_SECKILL == infoDetailVo?.priceType) { //秒杀详情
                val info = infoDetailVo
                // The local copy keeps the smart cast to non-null while secKill is read.
                if (info == null) "" else info.secKill.seckillPrice
            } else {
                if (infoDetailVo == null) "" else if (infoDetailVo?.nowPrice_f == null) "0" else infoDetailVo?.nowPrice_f
            }
        }

    /**
     * 获取原价
     *
     * @return
     */
    val originalPriceText: String?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19832,
                arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            // For either seckill type, the original price falls back to nowPrice when oriPrice_f
            // is blank or exactly "0". For example, oriPrice_f "0" uses the text of nowPrice,
            // while "120" goes through PriceFormatter.
            return if (isSeckillStatus || isSecondSeckillStatus) {
                if (!TextSpanUtils.isBlank(infoDetailVo?.oriPrice_f) && "0" != infoDetailVo?.oriPrice_f) {
                    //不为0
                    PriceFormatter.formatPrice(infoDetailVo?.oriPrice_f)
                } else {
                    //为空或为0
                    infoDetailVo?.nowPrice.toString()
                }
            } else {
                // Normal pricing formats oriPrice_f without the blank-or-zero check.
                PriceFormatter.formatPrice(infoDetailVo?.oriPrice_f)
            }
        }

    val freightText: String
        /**
         * 获取运费
         *
         * @return
         */
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect,
                false,
                19833,
                arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            val title = infoDetailVo?.freigth?.title
            // A missing or empty title gives "", so the non-null return type holds and the !! is
            // reached only for a non-empty title.
            return if (infoDetailVo?.freigth?.title.isNullOrEmpty()) "" else title!!
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
        /**
         * These codes are compared as strings against infoDetailVo.priceType.
         */
        const val PRICE_COMMON = "1" // 普通价格
        const val PRICE_SECKILL = "2" // 秒杀价格
        const val PRICE_SECOND_SECKILL = "3" // 秒杀二期
    }
}
