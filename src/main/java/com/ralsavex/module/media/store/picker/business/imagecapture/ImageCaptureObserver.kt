/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards each changed value to the lambda.
 * It also implements FunctionAdapter, and it bases equality and hash on the wrapped lambda, so two
 * wrappers around one lambda count as the same observer in equality-based lookups. Each overridden
 * method except getFunctionDelegate first offers the call to PatchProxy through the shared
 * changeQuickRedirect and returns its result when supported.
 */
package com.ralsavex.module.media.store.picker.business.imagecapture

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 用于转发 [Observer.onChanged] 回调到所包装的函数中。
 */
class ImageCaptureObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other), this, changeQuickRedirect, false, 66200,
            arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The other object must be both an Observer and a FunctionAdapter with an equal delegate.
        // For example, two ImageCaptureObserver instances wrapping the same lambda are equal,
        // while null or a plain Observer gives false.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 66201, arrayOf(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // The hash comes from the delegate, so it stays consistent with equals.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        if (PatchProxy.proxy(
                arrayOf(t), this, changeQuickRedirect, false, 66199,
                arrayOf<Class<*>>(Any::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The value is forwarded unchanged, including null.
        function.invoke(t)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
