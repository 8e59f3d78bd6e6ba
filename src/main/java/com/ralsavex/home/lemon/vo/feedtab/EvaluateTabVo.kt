/*
 * Models an evaluation tab entry with picture, jump link and sort name, all settable only from
 * inside the class, and gives it value equality over those three fields. equals and hashCode first
 * ask PatchProxy whether a patch handles the call, and return that result if so.
 */
package com.ralsavex.home.lemon.vo.feedtab

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class EvaluateTabVo {

    /**
     * "sortName" : "想知道更多人怎么使用"
     */
    var picUrl: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var sortName: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 42315, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        // Exact class match rather than an is-check, so a subclass instance never equals an
        // EvaluateTabVo.
        if (javaClass != other?.javaClass) return false
        other as EvaluateTabVo
        if (picUrl != other.picUrl) return false
        if (jumpUrl != other.jumpUrl) return false
        if (sortName != other.sortName) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 42316, arrayOf(), Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Null fields hash as 0 and each step multiplies by 31, so objects equal by the three
        // fields always get the same hash.
        var result = picUrl?.hashCode() ?: 0
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (sortName?.hashCode() ?: 0)
        return result
    }
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
