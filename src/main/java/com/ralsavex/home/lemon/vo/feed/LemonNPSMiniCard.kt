/*
 * Carries the data of a small card and can wrap itself as a feed item, so it sits in the same list
 * as other entries. All fields come from the constructor, and only isZPMTrack can change later.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class LemonNPSMiniCard(val picUrl:String? = null,
                       val jumpUrl: String? = null,
                       val postId: String? = null,
                       val metric: String? = null,
                       val goodsPage: String? = null,
                       val goodsIndex: String? = null,
                       var isZPMTrack: Boolean = false,
                       val height: String? = null,
                       val width: String? = null,
                       val title: String? = null) {

    fun wrap2HomeFeedVo(): LemonFeedItemVo {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42291, arrayOfNulls<Class<*>>(0), LemonFeedItemVo::class.java)
        if (proxy.isSupported) {
            return proxy.result as LemonFeedItemVo
        }
        val ret = LemonFeedItemVo()
        // Type "15" marks the item as a mini card. The item holds a reference to this object, so
        // later changes to isZPMTrack show through it.
        ret.type = "15"
        ret.miniCard = this
        return ret
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
