/*
 * Wraps a one-argument function as a lifecycle Observer, and onChanged hands each value straight
 * to that function. Equality and hash code both come from the wrapped function through
 * functionDelegate, so two adapters around the same function compare equal and hash alike. equals,
 * hashCode and onChanged first ask PatchProxy, and they return its result when it reports the call
 * as supported.
 */
package com.ralsavex.home.lemon

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class LemonObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this,
            changeQuickRedirect, false, 40596, arrayOf<Class<*>>(
            Any::class.java), Boolean::class.javaPrimitiveType)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else {
            // Only another Observer that is also a FunctionAdapter with an equal delegate counts
            // as equal. A plain Observer wrapping the same function is not equal.
            other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == (other as FunctionAdapter).functionDelegate
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
            changeQuickRedirect, false, 40597, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else {
            functionDelegate.hashCode()
        }
    }

    override fun onChanged(t: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(t), this, changeQuickRedirect, false,
                40595, arrayOf<Class<*>>(Any::class.java),
                Void.TYPE).isSupported) {
            return
        }
        function.invoke(t)
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
