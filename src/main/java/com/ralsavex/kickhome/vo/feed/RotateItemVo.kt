/*
 * One item of a rotating carousel: picture, jump link, post id, sortName, adTicket and metric,
 * plus two mutable report flags. It implements IAdShowTraceRecorder with adReport, so whether the
 * ad show was already traced lives on the item itself. isLegoShowReport is @Transient, so its
 * backing field is transient and serializers that honour that modifier skip it. hashCode, toString
 * and equals are written by hand, and each first defers to PatchProxy through changeQuickRedirect.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder

/**
 * 轮转商品vo实体
 *
 */
data class RotateItemVo(
        // 商品图片
        val pic: String? = null,
        // 商品跳转链接
        val jumpUrl: String? = null,
        // 帖子id
        val postId: String? = null,
        val sortName: String? = null,
        // 广告标识
        val adTicket: String? = null,
        // 大数据参数
        val metric: String? = null,
        // 本地数据，是否已上报
        @Transient var isLegoShowReport: Boolean = false,
        //广告show上报
        var adReport: Boolean = false
) : IAdShowTraceRecorder {

    // 判断曝光和埋点是否已上报
    override fun isAdShowTraced(): Boolean {
        // The result only reflects adReport, so an item created with adReport = true counts as
        // traced from the start.
        return adReport
    }

    //更新轮播图曝光+埋点状态
    override fun setAdShowTraced() {
        // This only ever sets the flag to true; the public adReport setter is the only way to
        // clear it.
        this.adReport = true
    }

    /**
     * Both mutable flags feed the hash, so setAdShowTraced changes an item's hash while the item
     * may sit in a hash-based set or serve as a map key.
     */
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34874, arrayOf<Class<*>?>(), Int::class.java)
        var result: Int
        if (proxy.isSupported) {
            return proxy.result as Int
        } else {
            // The hash starts from 0 with multiplier 31; with every field null and both flags
            // false the result is 0, with only adReport true it is 1, and with only
            // isLegoShowReport true it is 31.
            result = 0
            result = result * 31 + if (pic != null) pic.hashCode() else 0
            result = result * 31 + if (jumpUrl != null) jumpUrl.hashCode() else 0
            result = result * 31 + if (postId != null) postId.hashCode() else 0
            result = result * 31 + if (sortName != null) sortName.hashCode() else 0
            result = result * 31 + if (adTicket != null) adTicket.hashCode() else 0
            result = result * 31 + if (metric != null) metric.hashCode() else 0
            result = result * 31 + if (isLegoShowReport) 1 else 0
            result = result * 31 + if (adReport) 1 else 0
            return result
        }
    }

    /**
     * With no patch, this prints all eight constructor values, including both report flags.
     */
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34873, arrayOf<Class<*>?>(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else {
            "RotateItemVo(pic=$pic, jumpUrl=$jumpUrl, postId=$postId, sortName=$sortName, adTicket=$adTicket, metric=$metric, isLegoShowReport=$isLegoShowReport, adReport=$adReport)"
        }
    }

    /**
     * Same fields as hashCode, including the two flags, so an item that is already traced never
     * equals an otherwise identical item that is not.
     */
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34875, arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        // This identity check is the fast path when the same instance is compared.
        if (this === other) return true
        // Any other type, or null, is unequal, so subclass instances are not supported here.
        if (other !is RotateItemVo) return false

        if (pic != other.pic) return false
        if (jumpUrl != other.jumpUrl) return false
        if (postId != other.postId) return false
        if (sortName != other.sortName) return false
        if (adTicket != other.adTicket) return false
        if (metric != other.metric) return false
        // Comparing isLegoShowReport makes equality depend on local report state that is not part
        // of the item's content.
        if (isLegoShowReport != other.isLegoShowReport) return false
        if (adReport != other.adReport) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
