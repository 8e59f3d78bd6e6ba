/*
 * Fans the lifecycle events of an IJsContainer out to the registered callbacks in the order they
 * were added; adding the same callback twice registers it once.
 */
package com.ralsavex.module.webview.container.helper

import androidx.lifecycle.Lifecycle
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer

/**
 * 向已注册的回调分发 JsContainer 的生命周期事件
 */
object JsContainerLifecycleMonitor {

    val callbacks: MutableSet<Callback> by lazy {
        LinkedHashSet()
    }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    internal fun dispatchLifecycle(container: IJsContainer, event: Lifecycle.Event) {
        // Iterates a copy, so a callback may add or remove callbacks during dispatch; one that
        // throws is printed and the rest still run.
        for (callback in callbacks.toList()) {
            try {
                callback.onLifecycleChanged(container, event)
            } catch (e : Throwable) {
                e.printStackTrace()
            }
        }
    }

    interface Callback {
        fun onLifecycleChanged(jsContainer: IJsContainer, event: Lifecycle.Event)
    }
}
