/*
 * Binds EditAddressFragment3.showCheckAddressTip to one fragment as a Function1. A CheckAddressVo,
 * or null, passed to invoke is forwarded to that fragment unchanged.
 */
package com.ralsavex.address.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.CheckAddressVo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The typed invoke casts o to EditAddressFragment3, so any other receiver type throws there.
 */
internal class ShowCheckAddressTipRef(o: Any?) : FunctionReferenceImpl(1, o, EditAddressFragment3::class.java, "showCheckAddressTip", "showCheckAddressTip(Lcom/dortefen/ralsavex/vo/CheckAddressVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35440, arrayOf(Any::class.java), Any::class.java)
        // The nullable cast lets null through, and other types fail here.
        return if (proxy.isSupported) proxy.result else invoke(p1 as CheckAddressVo?)
    }

    operator fun invoke(vo: CheckAddressVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 35439, arrayOf(CheckAddressVo::class.java), Void.TYPE).isSupported) return
        (receiver as EditAddressFragment3).showCheckAddressTip(vo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
