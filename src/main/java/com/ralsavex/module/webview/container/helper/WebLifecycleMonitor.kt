/*
 * Keeps a process-wide set of lifecycle listeners in the companion object and sends each container
 * lifecycle event to every registered listener. Adding, removing and dispatching all work on a
 * single lazily created mutable set with no locking, so callers must handle threading themselves.
 * If a listener throws while an event is being dispatched, its error is printed and the remaining
 * listeners still get the event.
 */
package com.ralsavex.module.webview.container.helper

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle

import com.ralsavex.module.webview.container.widget.WebContainerLayout

/**
 * WebContainer Lifecycle 监视器
 *
 * WebContainer的全局生命周期监视器。
 *
 * 实现[Callback]接口，并通过[WebLifecycleMonitor.CallbackRegistry.addCallback]方法进行添加，即可对生命周期
 * 进行监听。
 * 本类回调类型为多次广播类型。
 *
 * ## 注意
 * **本接口所有实现类需要自行注意线程安全问题**
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class WebLifecycleMonitor {
    /**
     * Callback注册器，用于注册全局的Lifecycle回调。
     *
     * 内部维护一个Set对所有注册的[Callback]进行维护和广播。
     */
    companion object CallbackRegistry {
        /**
         * The set is created on first access. It keeps insertion order, so listeners are notified
         * in the order they registered, and a listener added twice is stored only once.
         */
        private val lazyCallbacks = lazy { mutableSetOf<Callback>() }
        val callbacks by lazyCallbacks

        /**
         * 添加回调接口，以此对生命周期进行监听。
         */
        fun addCallback(callback: Callback) {
            callbacks.add(callback)
        }

        /**
         * 移除已注册的回调接口。
         */
        fun removeCallback(callback: Callback) {
            callbacks.remove(callback)
        }

        /**
         * 分发生命周期变化至所有已注册的监听器中。
         * 回调出现异常时会直接捕获异常并打印堆栈。
         *
         * @param containerLayout 当前的容器。
         * @param event 当前发生的生命周期事件。
         */
        fun dispatchLifecycleChanged(
            containerLayout: WebContainerLayout,
            event: Lifecycle.Event,
        ) {
            // If a listener adds or removes a callback inside onLifecycleChanged, the set changes
            // during iteration and its iterator throws ConcurrentModificationException.
            callbacks.forEach {
                try {
                    it.onLifecycleChanged(containerLayout, event)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    /**
     * Lifecycle回调接口。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface Callback {
        /**
         * 当生命周期变化时会回调本方法，[event]为当前发生的生命周期事件。
         */
        fun onLifecycleChanged(containerLayout: WebContainerLayout, event: Lifecycle.Event)
    }
}
