/*
 * Holds a subscription list response with max, canAdd and a list of nullable Subscription, filled
 * by Gson under the SerializedName keys. Each of equals, hashCode and toString first passes its
 * call to PatchProxy with changeQuickRedirect. When the result isSupported, that result is
 * returned; otherwise the method computes a value-based answer over the three fields.
 */
package com.dortefen.ralsavex.fragment.myself.subscription

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import app.subscription.model.Subscription

/**
 * 我的-宝贝订阅-响应Vo
 */
data class MySubscriptionVo(
    @SerializedName("max")
    val max:String = "",
    @SerializedName("canAdd")
    val canAdd:String = "",
    @SerializedName("list")
    val list:MutableList<Subscription?> = arrayListOf()
    ) {

    override fun equals(other: Any?): Boolean {
        // The number passed identifies this method to PatchProxy, and a supported result replaces
        // everything below it.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 20763,
                arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported)
                return proxyResult.result as Boolean
        if (this === other) return true
        if (other !is MySubscriptionVo) return false

        if (max != other.max) return false
        if (canAdd != other.canAdd) return false
        // List equality uses the list's own equals, so lists with equal elements in the same order
        // match, null entries included.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20762,
                emptyArray<Class<*>?>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported)
                return proxyResult.result as Int
        // Fields are folded in the same order equals compares them, times 31 per step, so objects
        // with equal fields hash alike.
        var result = max.hashCode()
        result = result * 31 + canAdd.hashCode()
        result = result * 31 + list.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 20761,
                emptyArray<Class<*>?>(), String::class.java)
        if (proxyResult.isSupported)
                return proxyResult.result as String
        return buildString {
            append("MySubscriptionVo")
            append("(max=").append(max)
            append(", canAdd=").append(canAdd)
            append(", list=").append(list)
            append(')')
        }
    }

    companion object {
        /**
         * JvmField makes this a plain static field, which the proxy calls above read.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
