/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hash code follow the wrapped function
 * rather than the wrapper. Two adapters around the same lambda therefore count as one observer
 * wherever observers are compared with equals.
 */
package com.ralsavex.home.lemon.feedfragment

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.FunctionAdapter

class LemonFeedObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 41328, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        return if (result.isSupported) {
            result.result as Boolean
        } else if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 41329, arrayOf<Class<*>>(), Int::class.java)
        return if (result.isSupported) {
            result.result as Int
        } else {
            // Kept consistent with equals: adapters that are equal share a delegate and so share
            // this hash.
            getFunctionDelegate().hashCode()
        }
    }

    override fun onChanged(o: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 41327, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // Every emitted value, null included, is passed straight to the lambda.
        function.invoke(o)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
