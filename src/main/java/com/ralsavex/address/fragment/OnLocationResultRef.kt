/*
 * Exposes EditAddressFragment3.onLocationResult on one bound fragment as a Function1 that takes a
 * VillageVo. Unlike a plain forward, it drops null values instead of passing them on.
 */
package com.ralsavex.address.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.bean.VillageVo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * o is kept as receiver and cast back to EditAddressFragment3 on each typed call.
 */
internal class OnLocationResultRef(o: Any?) : FunctionReferenceImpl(1, o, EditAddressFragment3::class.java, "onLocationResult", "onLocationResult(Lcom/ralsavex/base/bean/VillageVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35426, arrayOf(Any::class.java), Any::class.java)
        return if (proxy.isSupported) proxy.result else invoke(p1 as VillageVo?)
    }

    /**
     * When vo is null, the method returns before the fragment is touched, so onLocationResult only
     * ever receives a VillageVo.
     */
    operator fun invoke(vo: VillageVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 35425, arrayOf(VillageVo::class.java), Void.TYPE).isSupported) return
        (receiver as EditAddressFragment3).onLocationResult(vo ?: return)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
