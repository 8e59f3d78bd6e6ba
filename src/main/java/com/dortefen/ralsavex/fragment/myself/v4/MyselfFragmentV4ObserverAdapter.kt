/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to that
 * function. Equality and hash are taken from the wrapped function. Each method first offers the
 * call to PatchProxy through changeQuickRedirect, and runs its own body only when no redirect
 * handles the call.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.FunctionAdapter

/**
 * Desc : 观察者
 */
class MyselfFragmentV4ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 20414, arrayOf(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
        // function, so two adapters over the same function match, in line with hashCode below.
        return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20415, arrayOf(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 20413, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        function(value)
    }
}
