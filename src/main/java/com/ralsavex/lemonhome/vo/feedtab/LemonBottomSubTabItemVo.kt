/*
 * Holds one second-level tab entry, with fields readable but not writable from outside; its string
 * flag becomes a Boolean through isCheck().
 */
package com.ralsavex.lemonhome.vo.feedtab

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonBottomSubTabItemVo {
    var text: String? = null
        private set
    var isCheck: String? = null
        private set
    var key: String? = null
        private set
    var subId: String? = null // 二级页签的id
        private set

    /**
     * True only for the exact string "1"; null, "0" or "true" all give false.
     */
    fun isCheck(): Boolean {
        return "1" == isCheck
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
