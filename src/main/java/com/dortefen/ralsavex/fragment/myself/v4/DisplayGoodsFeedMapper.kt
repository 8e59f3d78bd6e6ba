/*
 * Reads the displayChoiceGoodsFeed string from a profile response and returns null for a null
 * response. An installed patch seen through PatchProxy can return its own value instead.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

object DisplayGoodsFeedMapper : (GetMyProfileVo?) -> String? {
    override fun invoke(vo: GetMyProfileVo?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            20924,
            arrayOf<Class<*>>(GetMyProfileVo::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // The string is passed through as it is, with no parsing or default.
        return vo?.displayChoiceGoodsFeed
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
