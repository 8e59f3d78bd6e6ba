/*
 * Adapts a one-argument Kotlin function to a lifecycle Observer, so each onChanged value is
 * forwarded to the wrapped function. Equality and hash code come from the wrapped function rather
 * than from the adapter itself, so two adapters around the same function compare equal and hash
 * alike.
 */
package com.ralsavex.home.mango

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 42489, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only an object that is both an Observer and a FunctionAdapter with an equal delegate
        // matches, so a plain Observer never does.
        return (other is Observer<*>) && (other is FunctionAdapter) && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42490, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Hashing the delegate keeps hashCode consistent with equals.
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 42488, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // The value may be null and is passed through unchecked.
        function.invoke(value)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
