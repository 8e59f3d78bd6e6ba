/*
 * Adapts a Function1 into a lifecycle Observer. Each value passed to onChanged goes straight to
 * the wrapped function. Equality and hashing defer to that function, so two adapters around equal
 * functions count as the same observer.
 */
package com.ralsavex.address.fragment

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 35448, arrayOf(Any::class.java), Void.TYPE).isSupported) return
        // The function's return value is discarded.
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 35449, arrayOf(Any::class.java), Boolean::class.java)
        // Only an object that is both an Observer and a FunctionAdapter, with an equal delegate,
        // compares equal; a plain Observer never does.
        return if (proxy.isSupported) proxy.result as Boolean else other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35450, arrayOfNulls<Class<*>>(0), Int::class.java)
        // Hashes the same delegate that equals compares, keeping the two consistent.
        return if (proxy.isSupported) proxy.result as Int else functionDelegate.hashCode()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
