/*
 * Wraps onSuggestAddressResult on one EditAddressFragment3 as a Function1, so an untyped caller
 * can deliver a SuggestAddressRespVo. The untyped invoke returns the patched result when
 * PatchProxy supports the call, and otherwise returns Unit after forwarding.
 */
package com.ralsavex.address.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.SuggestAddressRespVo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The fragment o is bound once and read back as receiver.
 */
internal class OnSuggestAddressResultRef(o: Any?) : FunctionReferenceImpl(1, o, EditAddressFragment3::class.java, "onSuggestAddressResult", "onSuggestAddressResult(Lcom/dortefen/ralsavex/vo/SuggestAddressRespVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35430, arrayOf(Any::class.java), Any::class.java)
        // A non-null value that is not a SuggestAddressRespVo throws ClassCastException.
        return if (proxy.isSupported) proxy.result else invoke(p1 as SuggestAddressRespVo?)
    }

    operator fun invoke(vo: SuggestAddressRespVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 35429, arrayOf(SuggestAddressRespVo::class.java), Void.TYPE).isSupported) return
        (receiver as EditAddressFragment3).onSuggestAddressResult(vo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
