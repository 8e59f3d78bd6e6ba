/*
 * Wraps a Kotlin function as an androidx Observer, so each changed value is passed straight to
 * that function. Equality and hashing both go through the wrapped function that
 * getFunctionDelegate exposes, so two wrappers of the same function are equal and hash alike. Each
 * method first offers the call to a PatchProxy redirect and returns the redirect's result when it
 * is supported.
 */
package com.ralsavex.myself.fragment

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a function.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(t: Any?) {
        if (PatchProxy.proxy(
                arrayOf(t),
                this,
                changeQuickRedirect,
                false,
                77480,
                arrayOf(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The value, null included, reaches the function unchanged.
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            77481,
            arrayOf(Any::class.java),
            Boolean::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Equal only to objects that are both an Observer and a FunctionAdapter with an equal
        // delegate, so a plain Observer never matches.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            77482,
            arrayOf(),
            Int::class.java
        )
        return if (proxy.isSupported) {
            proxy.result as Int
        } else {
            // Hashes the same delegate that equals compares, so equal wrappers always give equal
            // hash codes.
            getFunctionDelegate().hashCode()
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
