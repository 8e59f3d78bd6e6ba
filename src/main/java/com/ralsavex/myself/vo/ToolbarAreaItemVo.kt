package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class ToolbarAreaItemVo {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    private var jumpUrl: String? = null
    /**
     * needLogin is a String, not a Boolean. Callers decide what its text means.
     */
    private var needLogin: String? = null
    private var icon: String? = null
    private var name: String? = null
    private var tokenId: String? = null

    fun getJumpUrl(): String? {
        return jumpUrl
    }

    fun getNeedLogin(): String? {
        return needLogin
    }

    fun getIcon(): String? {
        return icon
    }

    fun getName(): String? {
        return name
    }

    fun getTokenId(): String? {
        return tokenId
    }

    fun getBadge(): String? {
        return badge
    }

    /**
     * Only the getters read this field and nothing here assigns it, so it stays null unless set
     * reflectively.
     */
    private var badge: String? = null
}
