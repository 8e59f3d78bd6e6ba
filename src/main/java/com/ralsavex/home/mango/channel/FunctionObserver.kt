/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the lambda itself, so
 * two wrappers built around the same lambda count as the same observer. onChanged forwards each
 * value straight to the lambda unless a supported PatchProxy call takes over.
 */
package com.ralsavex.home.mango.channel

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 封装一层Lambda观察者，用于在使用Lambda观察时，对观察者的equals和hashCode进行兼容控制
 * @param function LiveData有值时回调
 */
internal class FunctionObserver<T>(private val function: (value: T?) -> Unit) : Observer<T>, FunctionAdapter {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onChanged(t: T) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    t
                ),
                this,
                changeQuickRedirect,
                false,
                42728,
                arrayOf(
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        function.invoke(t)
    }

    /**
     * Exposes the wrapped lambda through FunctionAdapter, and this delegate is what equals and
     * hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ),
            this,
            changeQuickRedirect,
            false,
            42729,
            arrayOf(
                Any::class.java
            ),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The wrapper equals any object that is both an Observer and a FunctionAdapter with an
        // equal delegate, so a fresh wrapper of an already registered lambda matches the
        // registered one. Anything else, including null, is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            42730,
            arrayOf(),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Hashing the delegate keeps hashCode consistent with equals, so equal wrappers always
        // share a hash.
        return functionDelegate.hashCode()
    }
}
