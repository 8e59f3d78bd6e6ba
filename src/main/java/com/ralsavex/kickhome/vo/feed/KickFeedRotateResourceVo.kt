/*
 * Wraps the list of items shown in a rotating feed card. Although it is a data class, it defines
 * toString, hashCode and equals itself, so each goes through the Robust PatchProxy first. The
 * bodies delegate to cardList, so two wrappers around equal lists are equal.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class KickFeedRotateResourceVo(val cardList: List<RotateItemVo>? = null) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34862, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) return result.result as String
        return "KickFeedRotateResourceVo(cardList=$cardList)"
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34863, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) return result.result as Int
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return cardList?.hashCode()?:0
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 34864, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        // Any other type, including null, compares unequal.
        return this === other || other is KickFeedRotateResourceVo && cardList == other.cardList
    }
}
