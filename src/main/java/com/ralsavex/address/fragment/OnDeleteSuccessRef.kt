/*
 * Packages EditAddressFragment3.onDeleteSuccess for one fragment instance as a Function1. An
 * AddressVo passed to invoke is handed to that fragment after two PatchProxy checks, one per
 * invoke.
 */
package com.ralsavex.address.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.AddressVo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * o must be an EditAddressFragment3, since the typed invoke casts receiver to it.
 */
internal class OnDeleteSuccessRef(o: Any?) : FunctionReferenceImpl(1, o, EditAddressFragment3::class.java, "onDeleteSuccess", "onDeleteSuccess(Lcom/dortefen/ralsavex/vo/AddressVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35428, arrayOf(Any::class.java), Any::class.java)
        // Null reaches onDeleteSuccess unchanged.
        return if (proxy.isSupported) proxy.result else invoke(p1 as AddressVo?)
    }

    operator fun invoke(vo: AddressVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 35427, arrayOf(AddressVo::class.java), Void.TYPE).isSupported) return
        (receiver as EditAddressFragment3).onDeleteSuccess(vo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
