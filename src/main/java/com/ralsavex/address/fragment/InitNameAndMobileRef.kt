/*
 * Presents EditAddressFragment3.initNameAndMobile, bound to one fragment, as a Function1. Each
 * value given to invoke is cast to NameAndMobileVo and forwarded unchanged, including null.
 */
package com.ralsavex.address.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.NameAndMobileVo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * o is the fixed receiver, read back as receiver in the typed invoke.
 */
internal class InitNameAndMobileRef(o: Any?) : FunctionReferenceImpl(1, o, EditAddressFragment3::class.java, "initNameAndMobile", "initNameAndMobile(Lcom/dortefen/ralsavex/vo/NameAndMobileVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35434, arrayOf(Any::class.java), Any::class.java)
        return if (proxy.isSupported) proxy.result else invoke(p1 as NameAndMobileVo?)
    }

    operator fun invoke(vo: NameAndMobileVo?) {
        // A supported PatchProxy result stops the call before the fragment is reached.
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 35433, arrayOf(NameAndMobileVo::class.java), Void.TYPE).isSupported) return
        (receiver as EditAddressFragment3).initNameAndMobile(vo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
