/*
 * Adapts a Kotlin lambda to a LiveData Observer: onChanged hands each value straight to the
 * lambda. Equality and hash code come from the wrapped lambda exposed through FunctionAdapter, so
 * two wrappers around the same lambda compare equal. Each method first lets PatchProxy take over
 * and return its result.
 */
package com.ralsavex.home.noni

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * @description FunctionObserver：Observer 的函数式接口适应
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChanged(t: Any?) {
        PatchProxy.proxy(arrayOf(t), this, changeQuickRedirect, false, 43789, arrayOf(Any::class.java), Void.TYPE).let {
            if (it.isSupported) {
                return
            }
        }
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 43790, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        // Another Observer that is also a FunctionAdapter is equal when its delegate equals this
        // lambda. A non-Observer or a plain Observer gives null on the left, so it is never equal.
        return (other as? Observer<*>)?.let { it as? FunctionAdapter}?.getFunctionDelegate() == getFunctionDelegate()
    }

    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43791, arrayOf(), Int::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Int
            }
        }
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
