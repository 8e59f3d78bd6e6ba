package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class RealAuthInfoV2 {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    /**
     * Nothing in this class assigns these private fields, so each stays null unless set
     * reflectively.
     */
    private var type: String? = null
    private var authLabel: String? = null
    private var jumpUrl: String? = null
    private var authTitle: String? = null
    /**
     * allowClose is a String, not a Boolean. Callers interpret its text.
     */
    private var allowClose: String? = null

    fun getType(): String? {
        return type
    }

    fun getAuthLabel(): String? {
        return authLabel
    }

    fun getJumpUrl(): String? {
        return jumpUrl
    }

    fun getAuthTitle(): String? {
        return authTitle
    }

    fun getAllowClose(): String? {
        return allowClose
    }
}
