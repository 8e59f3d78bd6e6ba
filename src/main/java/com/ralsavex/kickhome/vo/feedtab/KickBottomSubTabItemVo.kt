/*
 * Describes one sub-tab shown under a bottom tab; its properties can be assigned only from inside
 * the class.
 */
package com.ralsavex.kickhome.vo.feedtab

import com.meituan.robust.ChangeQuickRedirect

class KickBottomSubTabItemVo {
    var text: String? = null
        private set
    var key: String? = null
        private set
    var isCheck: String? = null
        private set

    var subId: String? = null
        private set

    /**
     * True only for the exact string "1"; null, "0" or any other value counts as unchecked.
     */
    fun isChecked(): Boolean {
        return "1" == isCheck
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
