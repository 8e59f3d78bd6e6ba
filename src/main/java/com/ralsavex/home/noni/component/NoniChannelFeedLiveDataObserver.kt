/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to that
 * function. Equality and hashing both use the wrapped function rather than the wrapper. Two
 * wrappers around the same function therefore count as one observer when LiveData matches
 * observers, for example on removal.
 */
package com.ralsavex.home.noni.component

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class NoniChannelFeedLiveDataObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        PatchProxy.proxy(arrayOf(t), this, changeQuickRedirect, false, 44093, arrayOf(Any::class.java), Void.TYPE).run {
            if(isSupported) return
        }
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter can be equal to this one, not only this class.
     * Only the delegates are compared, and null or any other object gives false.
     */
    override fun equals(other: Any?): Boolean {
        PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 44094, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType).run {
            if(isSupported) return result as Boolean
        }
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 44095, arrayOf<Class<*>>(), Int::class.javaPrimitiveType).run {
            if(isSupported) return result as Int
        }
        return functionDelegate.hashCode()
    }
}
