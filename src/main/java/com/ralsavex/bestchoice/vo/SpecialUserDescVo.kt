/*
 * Carries five optional strings about a special user: a type, a description, a picture link, a
 * jump link and extra text. Equality, hashing and toString each cover all five fields in
 * declaration order. Each of them first defers to PatchProxy through changeQuickRedirect and
 * returns the proxied result whenever isSupported is true.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Desc: 特殊用户展示信息
 */
@Keep
data class SpecialUserDescVo(
    val type: String?, val desc: String?, val picUrl: String?, val jumpUrl: String?, val extDesc: String?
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
            PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 39379, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Boolean
        }
        if (this === other) return true
        if (other !is SpecialUserDescVo) return false
        // Every field takes part, so two instances are equal only when all five strings match,
        // with null matching only null.
        if (type != other.type) return false
        if (desc != other.desc) return false
        if (picUrl != other.picUrl) return false
        if (jumpUrl != other.jumpUrl) return false
        if (extDesc != other.extDesc) return false
        return true
    }

    override fun hashCode(): Int {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39378, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (traceObj.isSupported) {
            return traceObj.result as Int
        }
        // This is a fold with multiplier 31 in which a null field counts as 0; with only type =
        // "a" set, 97 is carried through four further multiplications to give 97 × 31⁴ = 89581537.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (extDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val traceObj = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 39377, arrayOf<Class<*>>(), String::class.java)
        return if (traceObj.isSupported) {
            traceObj.result as String
        } else StringBuilder("SpecialUserDescVo(type=").append(type).append(", desc=").append(desc).append(", picUrl=").append(picUrl).append(", jumpUrl=").append(jumpUrl).append(", extDesc=").append(extDesc).append(')').toString()
    }
}
