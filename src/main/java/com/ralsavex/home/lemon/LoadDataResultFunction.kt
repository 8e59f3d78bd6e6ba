/*
 * A function reference bound to a LemonHomeFragment receiver that forwards a single argument to
 * loadDataResult. The untyped invoke casts its argument to LemonHomePageIndexVo and calls the
 * typed invoke. The typed invoke casts the receiver and makes the call, so a wrong argument or
 * receiver type fails with a ClassCastException.
 */
package com.ralsavex.home.lemon

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Description: 指向 [LemonHomeFragment.loadDataResult] 的函数引用
 */
class LoadDataResultFunction(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, LemonHomeFragment::class.java,
    "loadDataResult", "loadDataResult(Lcom/ralsavex/home/lemon/vo/LemonHomePageIndexVo;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 40590,
                arrayOf(Any::class.java), Any::class.java)
        if (result.isSupported) {
            return result.result
        }

        // This returns Unit, because the typed overload returns nothing.
        return invoke(p1 as LemonHomePageIndexVo)
    }

    operator fun invoke(result: LemonHomePageIndexVo) {
        if (PatchProxy.proxy(arrayOf<Any>(result), this, changeQuickRedirect,
                false, 40589, arrayOf<Class<*>>(LemonHomePageIndexVo::class.java),
                Void.TYPE).isSupported) {
            return
        }

        (receiver as LemonHomeFragment).loadDataResult(result)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
