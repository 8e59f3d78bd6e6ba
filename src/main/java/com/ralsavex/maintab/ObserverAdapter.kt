/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer and forwards each value to it in
 * onChanged. Equality and hash code come from the wrapped function, so two adapters around the
 * same function instance count as the same observer in any equals-based lookup.
 */
package com.ralsavex.maintab

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数适配为 [Observer]
 */
class ObserverAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    @Suppress("EqualsOrHashCode")
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            51204,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Example: adapters over one lambda instance are equal, and a plain Observer that is not a
        // FunctionAdapter is never equal to one.
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            51205,
            arrayOfNulls<Class<*>>(0),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }

        // Hashes the delegate, matching equals so that equal adapters share a hash.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(t),
                this,
                changeQuickRedirect,
                false,
                51203,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The value is passed on unchanged, including null when T allows it.
        function.invoke(t)
    }
}
