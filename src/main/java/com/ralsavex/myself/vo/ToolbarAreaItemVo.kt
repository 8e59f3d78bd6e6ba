/*
 * One toolbar entry made of a name, icon, link, badge, token and login flag. All of these are
 * nullable and can only be assigned from inside the class.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class ToolbarAreaItemVo {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    var jumpUrl: String? = null
        private set
    /**
     * needLogin is a string, not a Boolean, so callers decide how to read it as a flag.
     */
    var needLogin: String? = null
        private set
    var icon: String? = null
        private set
    var name: String? = null
        private set
    var tokenId: String? = null
        private set

    var badge: String? = null
        private set
}
