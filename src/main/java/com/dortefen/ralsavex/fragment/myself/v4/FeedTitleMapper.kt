/*
 * Pulls feedTitle out of a feed response, or returns null when the response is null. PatchProxy
 * lets a patch registered in changeQuickRedirect answer first.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.myself.vo.MyselfFeedRespVo

object FeedTitleMapper : (MyselfFeedRespVo?) -> String? {
    override fun invoke(vo: MyselfFeedRespVo?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            20928,
            arrayOf<Class<*>>(MyselfFeedRespVo::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // An empty title is returned as it is, not turned into null.
        return vo?.feedTitle
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
