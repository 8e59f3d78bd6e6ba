/*
 * Describes one tab by its selection flag, jump link, id and text. Equality and hashing use only
 * jumpUrl, id and text, so two tabs that differ only in isChoice are equal and hash alike.
 * toString still prints all four fields. isAllType and isSelected compare id and isChoice with
 * fixed literals. Every method first consults PatchProxy through changeQuickRedirect and returns
 * that result when isSupported is set.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Desc: 标签页信息
 */
@Keep
data class TabInfoVo(
    val isChoice: String?,
    val jumpUrl: String?,
    val id: String?,
    val text: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?

        init {
            changeQuickRedirect = null
        }
    }

    override fun equals(other: Any?): Boolean {
        val traceObj =
            PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 39382, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Boolean
        }
        if (this === other) return true
        // This needs an exact class match rather than an is-check, and it also returns false for a
        // null argument, because null?.javaClass is null.
        if (javaClass != other?.javaClass) return false
        other as TabInfoVo
        // isChoice is left out here and in hashCode alike, which keeps equals and hashCode
        // consistent with each other.
        if (jumpUrl != other.jumpUrl) return false
        if (id != other.id) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39383, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Int
        }
        // For example, jumpUrl "a" with id and text null gives 97, then 31 × 97 = 3007, then 31 ×
        // 3007 = 93217.
        var result = jumpUrl?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    /**
     * 是否是全部类型
     */
    fun isAllType(): Boolean {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39380, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        return if (traceObj.isSupported) {
            traceObj.result as Boolean
        } else "all" == id
    }

    /**
     * 是否被选中
     */
    fun isSelected(): Boolean {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39381, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType)
        return if (traceObj.isSupported) {
            traceObj.result as Boolean
        } else "1" == isChoice
    }

    override fun toString(): String {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39386, arrayOf<Class<*>>(), String::class.java)
        return if (traceObj.isSupported) {
            traceObj.result as String
        } else StringBuilder("TabInfoVo(isChoice=").append(isChoice).append(", jumpUrl=").append(jumpUrl).append(", id=").append(id).append(", text=").append(text).append(')').toString()
    }
}
