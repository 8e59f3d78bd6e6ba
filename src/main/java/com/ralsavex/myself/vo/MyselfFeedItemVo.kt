/*
 * Wraps one entry of the "my" page feed: type names the kind of entry, and one of the payload
 * fields holds its data. Type codes are the string constants in the companion and are compared as
 * strings, not numbers. isCommonGoods first asks the patch proxy whether a replacement result is
 * supported, and it computes its own answer only if none is.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.lemon.vo.feed.LemonNPSMiniCard
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed

/**
 * "我的"页面 feed流列表代理项数据
 */
@Keep
class MyselfFeedItemVo {
    @Keep
    companion object {
        const val DELEGATE_TYPE_BM_CARD = "2"
        const val DELEGATE_TYPE_COMMON_GOODS = "0"
        const val DELEGATE_TYPE_MINI_CARD = "1"
        const val DELEGATE_TYPE_RECOMMEND_SEARCH_CARD = "1004"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var type: String? = null
    var commonGoods: MyselfFeedGoodsVo? = null
        private set
    var miniCard: LemonNPSMiniCard? = null
        private set
    var bmCard: MyselfFeedBMCardVo? = null
        private set
    var recommendSearchWord: RecommendSearchWordForFeed? = null

    /**
     * 是否是普通商品
     * @return 是否是普通商品
     */
    val isCommonGoods: Boolean
        get() {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                77930,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType
            )
            // If the proxy is not supported, the result is true only when type equals "0" and
            // commonGoods is non-null; for example, type "0" with a null commonGoods gives false.
            return if (proxy.isSupported) {
                proxy.result as Boolean
            } else DELEGATE_TYPE_COMMON_GOODS == type && commonGoods != null
        }
}
