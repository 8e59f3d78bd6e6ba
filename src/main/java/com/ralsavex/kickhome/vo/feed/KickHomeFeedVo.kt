/*
 * Holds one page of the kick home feed: the item list, ad config, browse records, new-user area,
 * interest text and jump-link prefix, plus the server refresh time. Every field except
 * lastServerTime has a private setter, so code outside the class can only read them. interestTitle
 * derives a two-slot title array from interestDesc. Before running its own code, the getter asks
 * PatchProxy, through changeQuickRedirect, whether a patch should supply the result.
 */
package com.ralsavex.kickhome.vo.feed

import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.ad.pangle.vo.ZZAdConfigVo
import com.ralsavex.home.bean.HomeBaseVo

/**
 * kick直出标签页实体
 *
 */
class KickHomeFeedVo : HomeBaseVo() {
    /**
     * 最新刷新时间
     */
    var lastServerTime: String? = null
    /**
     * 商品列表
     */
    var infoData: List<KickFeedItemVo>? = null
        private set
    /**
     * 广告配置信息
     */
    var adConfig: ZZAdConfigVo? = null
        private set
    /**
     * 浏览记录
     */
    var browseRecords: String? = null
        private set
    /**
     * 新人专区
     */
    var newUserArea: KickNewUserAreaVo? = null
        private set

    /**
     * 兴趣描述
     */
    var interestDesc: String? = null
        private set

    /**
     * 跳转链接前缀
     */
    var redirectUrlPrefix: String? = null
        private set

    /**
     * 获取兴趣标题文案，按"|"拆分兴趣描述，取前两段
     */
    val interestTitle: Array<String?>
        get() {
            // When an installed patch supports this getter, its result is returned and the local
            // code below is skipped.
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34865, arrayOf<Class<*>?>(), Array<String?>::class.java)
            if (proxy.isSupported) {
                return proxy.result as Array<String?>
            }
            // The array always has two slots, and both stay null when interestDesc is null or
            // empty.
            val array = arrayOfNulls<String>(2)
            if (!TextUtils.isEmpty(interestDesc)) {
                val newDesc = interestDesc?.split("|")?.toTypedArray()
                val size = newDesc?.size ?: 0
                // For example, "a|b|c" gives ["a", "b"] and "a" gives ["a", null]; a non-empty
                // string always splits into at least one part, so no branch is needed for size 0.
                when {
                    size >= 2 -> {
                        array[0] = newDesc?.get(0)
                        array[1] = newDesc?.get(1)
                    }
                    size == 1 -> {
                        array[0] = newDesc?.get(0)
                        array[1] = null
                    }
                }
            }
            return array
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
