/*
 * Wraps the reply to a poster-share request: a response code, an optional SharePosterData payload
 * and an error message. Every field defaults to null, so an instance can be built with no
 * arguments at all. Equality, hashing and the text form each pass through the Robust PatchProxy
 * first, using the shared static changeQuickRedirect. They hand the nested payload to
 * SharePosterData's own equals, hashCode and toString, so a patch there changes these results too.
 */
package com.ralsavex.base.poster.model.response

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * Because every constructor parameter has a null default, callers can set only the fields they
 * have.
 */
@Keep
data class SharePosterResponse(
    val respCode: Int? = null,
    val respData: SharePosterData? = null,
    val errorMsg: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect, false, 37654, arrayOf<Class<*>?>(
                Any::class.java
            ), Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        // A null respCode and a missing payload compare equal to another instance built the same
        // way.
        if (this === other) return true
        if (other !is SharePosterResponse) return false

        if (respCode != other.respCode) return false
        // The payload comparison calls SharePosterData.equals, which runs its own patch check and
        // then compares imgUrl and title.
        if (respData != other.respData) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37653, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Hashing a boxed Int gives the value itself, so a respCode of 200 with other fields null
        // gives 200, then 6200, then 192200.
        var result = respCode?.hashCode() ?: 0
        result = 31 * result + (respData?.hashCode() ?: 0)
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this,
            changeQuickRedirect, false, 37652, arrayOf<Class<*>?>(), String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        val sb = StringBuilder()
        // The payload is printed through SharePosterData.toString, giving nested text such as
        // respData=SharePosterData(imgUrl=..., title=...).
        sb.append("SharePosterResponse(respCode=").append(respCode)
            .append(", respData=").append(respData)
            .append(", errorMsg=").append(errorMsg).append(')')
        return sb.toString()
    }
}
