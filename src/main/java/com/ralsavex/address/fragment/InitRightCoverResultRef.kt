/*
 * Forwards RightCoverVo values, null included, to initRightCoverResult on one bound
 * EditAddressFragment3, so that fragment method can be handed around as a Function1<Any?, Any?>.
 */
package com.ralsavex.address.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.RightCoverVo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver o is fixed at construction and cast on each call.
 */
internal class InitRightCoverResultRef(o: Any?) : FunctionReferenceImpl(1, o, EditAddressFragment3::class.java, "initRightCoverResult", "initRightCoverResult(Lcom/dortefen/ralsavex/vo/RightCoverVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 35424, arrayOf(Any::class.java), Any::class.java)
        // The cast is to the nullable type, so null never throws here, while a value of another
        // type does.
        return if (proxy.isSupported) proxy.result else invoke(p1 as RightCoverVo?)
    }

    operator fun invoke(vo: RightCoverVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 35423, arrayOf(RightCoverVo::class.java), Void.TYPE).isSupported) return
        (receiver as EditAddressFragment3).initRightCoverResult(vo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
