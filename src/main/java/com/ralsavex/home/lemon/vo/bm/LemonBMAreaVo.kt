/*
 * LemonBMAreaVo holds the data for one card area: title texts and images, a jump URL, optional
 * nested cards, activity and red-packet info, a carousel and a bottom ad block. Its derived
 * getters turn two inputs, whether cardType is exactly "1" and whether bottomAd is present, into
 * layout values: visibility flags, aspect-ratio strings, percent fractions, pixel margins and a
 * title color. Most getters, and equals, hashCode and toString, first call PatchProxy.proxy with
 * the shared changeQuickRedirect and their own number, and return the proxy's result when it
 * reports isSupported. Only when it does not do they run the local logic.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep
import app.home.DraweeImageUtils
import com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R

/**
 * Keep stops code shrinkers from removing or renaming this class. The explicit equals, hashCode
 * and toString below replace the ones a data class would generate. Because cached is a var and is
 * part of equals and hashCode, changing it after the object is put in a hash-based collection
 * changes its hash.
 */
@Keep
data class LemonBMAreaVo(
        /**
         * 是否缓存数据
         */
        var cached: Boolean = false,

        // 标题样式模块（type 字段）

        /**
         * 卡片样式 type
         */
        val cardType: String? = null,
        /**
         * 标题文案
         */
        val title: String? = null,
        /**
         *  标题 icon
         */
        val titleIcon: String? = null,
        /**
         *  背景图
         */
        val bgUrl: String? = null,
        /**
         * 卡片副标题
         */
        val subtitle: String? = null,
        /**
         *  跳转地址
         */
        val jumpUrl: String? = null,

        val bmCard: LemonThirdPartCardVo? = null,
        val recommendCard: LemonRecommendCardVo? = null,
        val extraCard: LemonExtraCardVo? = null,


        // 其它共用模块

        /**
         *  活动信息
         */
        val actInfo: LemonActInfoVo? = null,
        /**
         *  红包信息
         */
        val redPacketInfo: LemonRedPacketInfoVo? = null,
        /**
         *  图片轮播
         */
        val carouselArea: CarouselAreaVo? = null,
        /**
         * 底部 ad
         */
        val bottomAd: LemonTradeInAreaVo? = null,
) {
    companion object {
        /**
         * JvmField exposes this as a plain static field on LemonBMAreaVo rather than behind a
         * getter, so every proxied member reads the same single slot.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This is a function rather than a property, so Kotlin callers must call
     * getRedPacketVisible().
     */
    fun getRedPacketVisible(): Boolean {
        // The call passes no arguments (two empty arrays), this instance, the shared redirect,
        // false, this getter's own number, and the primitive boolean class as the expected result
        // type.
        val `proxy`: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            LemonBMAreaVo.changeQuickRedirect,
            false,
            42193,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            // The cast assumes the proxy returned a Boolean; any other type throws
            // ClassCastException.
            return proxy.result as Boolean
        }
        // True only for the exact string "1"; a null or any other cardType gives false.
        // actInfoVisible and bgVisible use the same rule.
        return cardType == "1"
    }

    /**
     * 是否展示 actInfo
     */
    val actInfoVisible: Boolean
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42194,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
            return cardType == "1"
        }

    /**
     * 是否展示背景图
     */
    val bgVisible: Boolean
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42191,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
            return cardType == "1"
        }

    /**
     * 副标题是否展示
     */
    val subTitleVisible: Boolean get() {
        val `proxy`: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            LemonBMAreaVo.changeQuickRedirect,
            false,
            42195,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // This is the inverse of bgVisible, so a null cardType shows the subtitle, and subtitle
        // and background are never both shown.
        return cardType != "1"
    }

    /**
     * 标题 icon 是否展示
     */
    val titleIconVisible: Boolean
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42196,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
            // The let passes titleIcon through unchanged, so both null and "" give false, whatever
            // cardType is.
            return titleIcon.let { !it.isNullOrEmpty() }
        }

    /**
     * 卡片大小
     */
    val dimenRatio: String
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42197,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            }
            // For example, a null cardType gives "718:218".
            return if (cardType == "1") "358:169" else "718:218"
        }

    /**
     * 卡片大小
     */
    val dimenRatioNew: String
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42198,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            }
            // cardType "1" is checked before bottomAd. So cardType "2" with a bottomAd gives
            // "702:310", while cardType "1" with a bottomAd still gives "686:332".
            return if (cardType == "1") "686:332" else if (tradeInVisible) "702:310" else "718:218"
        }

    /**
     * 引导占比
     */
    val guideMainPercent: Float
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42199,
                arrayOfNulls<Class<*>>(0),
                Float::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Float
            }
            // Gives 0.26 for cardType "1", else 0.33.
            return if (cardType == "1") 0.26f else 0.33f
        }

    val guideMainPercentNew: Float
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42200,
                arrayOfNulls<Class<*>>(0),
                Float::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Float
            }
            // Same order as dimenRatioNew: a non-"1" cardType with a bottomAd gives 0.2516, and
            // one without gives 0.33.
            return if (cardType == "1") 0.26f else if (tradeInVisible) 0.2516f else 0.33f
        }

    val guideTitlePercentNew: Float
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42201,
                arrayOfNulls<Class<*>>(0),
                Float::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Float
            }
            // Only a non-"1" cardType with a bottomAd differs, giving 0.3333. Every other case
            // gives 0.25, the same as guideTitlePercent.
            return if (cardType == "1") 0.25f else if (tradeInVisible) 0.3333f else 0.25f
        }

    /**
     * A constant with no proxy call, so changeQuickRedirect cannot change this value.
     */
    val guideTitlePercent: Float
        get() = 0.25f

    val mainCellMargin: Int
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42202,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Int
            }
            // Unlike the getters above, bottomAd is checked before cardType here. So cardType "1"
            // with a bottomAd gets 12dp, not 16dp. dpToPixel converts the dp value to an Int pixel
            // count.
            return if (tradeInVisible)
                DraweeImageUtils.dpToPixel(12F)
            else if (cardType == "1")
                DraweeImageUtils.dpToPixel(16F)
            else
                DraweeImageUtils.dpToPixel(8F)
        }

    /**
     * drawable 占比
     */
    val mainCellRatio: String
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42203,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            }
            // Depends only on bottomAd; cardType plays no part.
            return if (tradeInVisible) "670:146" else "684:146"
        }

    /**
     * 机型的卡片大小
     */
    val phoneCellRatio: String
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42204,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            }
            // Depends only on bottomAd: "326:146" with a bottomAd, "323:146" without.
            return if (tradeInVisible) "326:146" else "323:146"
        }

    /**
     * 同机型推荐卡片大小
     */
    val recommendCellRatio: String
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42205,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            }
            // recommendCellRatio and moreCellRatio return the same ratios for the same input.
            return if (tradeInVisible) "152:146" else "166:146"
        }

    /**
     * 更多体验卡片大小
     */
    val moreCellRatio: String
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42206,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            }
            // Same two values as recommendCellRatio.
            return if (tradeInVisible) "152:146" else "166:146"
        }

    val titleColor: Int
        get() {
            val `proxy`: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                LemonBMAreaVo.changeQuickRedirect,
                false,
                42192,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Int
            }
            // The resource is chosen by cardType ("1" selects R.color.i3, anything else
            // R.color.j9), and getColorFromRes turns it into the returned Int.
            return DraweeImageUtils.getColorFromRes(if (cardType == "1") R.color.i3 else R.color.j9)
        }

    /**
     * True for any non-null bottomAd, whatever its content. This is not proxied, and
     * dimenRatioNew, guideMainPercentNew, guideTitlePercentNew and all the cell sizes read it.
     */
    val tradeInVisible: Boolean
        get() = bottomAd != null

    /**
     * The proxy call passes the other object as its single argument, with Any as its declared
     * parameter type.
     */
    override fun equals(other: Any?): Boolean {
        val `proxy`: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            LemonBMAreaVo.changeQuickRedirect,
            false,
            42211,
            arrayOf<Class<*>>(kotlin.Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is LemonBMAreaVo) return false

        // All fourteen constructor properties are compared in declaration order. Nested objects
        // are compared with their own equals. The derived getters are not compared because they
        // come only from these fields.
        if (cached != other.cached) return false
        if (cardType != other.cardType) return false
        if (title != other.title) return false
        if (titleIcon != other.titleIcon) return false
        if (bgUrl != other.bgUrl) return false
        if (subtitle != other.subtitle) return false
        if (jumpUrl != other.jumpUrl) return false
        if (bmCard != other.bmCard) return false
        if (recommendCard != other.recommendCard) return false
        if (extraCard != other.extraCard) return false
        if (actInfo != other.actInfo) return false
        if (redPacketInfo != other.redPacketInfo) return false
        if (carouselArea != other.carouselArea) return false
        if (bottomAd != other.bottomAd) return false

        return true
    }

    override fun hashCode(): Int {
        val `proxy`: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            LemonBMAreaVo.changeQuickRedirect,
            false,
            42210,
            arrayOfNulls<Class<*>>(0),
            Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Folds the same fields as equals, multiplying by 31 at each step. cached counts as 1 or 0
        // and each null field as 0, and Int overflow wraps silently. An all-default instance
        // hashes to 0, since every step is 31 * 0 + 0.
        var result = if (cached) 1 else 0
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleIcon?.hashCode() ?: 0)
        result = 31 * result + (bgUrl?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (bmCard?.hashCode() ?: 0)
        result = 31 * result + (recommendCard?.hashCode() ?: 0)
        result = 31 * result + (extraCard?.hashCode() ?: 0)
        result = 31 * result + (actInfo?.hashCode() ?: 0)
        result = 31 * result + (redPacketInfo?.hashCode() ?: 0)
        result = 31 * result + (carouselArea?.hashCode() ?: 0)
        result = 31 * result + (bottomAd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val `proxy`: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            LemonBMAreaVo.changeQuickRedirect,
            false,
            42209,
            arrayOfNulls<Class<*>>(0),
            String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // Lists the same fields in declaration order, and nested objects appear through their own
        // toString.
        return "LemonBMAreaVo(" +
                "cached=$cached, " +
                "cardType=$cardType, " +
                "title=$title, " +
                "titleIcon=$titleIcon, " +
                "bgUrl=$bgUrl, " +
                "subtitle=$subtitle, " +
                "jumpUrl=$jumpUrl, " +
                "bmCard=$bmCard, " +
                "recommendCard=$recommendCard, " +
                "extraCard=$extraCard, " +
                "actInfo=$actInfo, " +
                "redPacketInfo=$redPacketInfo, " +
                "carouselArea=$carouselArea, " +
                "bottomAd=$bottomAd" +
                ")"
    }

}
