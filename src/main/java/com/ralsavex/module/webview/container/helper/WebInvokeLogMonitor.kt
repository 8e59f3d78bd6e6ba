/*
 * Keeps in-memory H5 invoke logs in lazily created companion maps shared by all callers:
 * native-call logs keyed by container id and JS-call logs keyed by request id. When a container
 * reaches ON_DESTROY, its native list is dropped and the reqId of each dropped entry removes the
 * matching JS list. Listeners are notified per container id on the main thread.
 */
package com.ralsavex.module.webview.container.helper

import android.os.SystemClock

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle

import com.ralsavex.module.webview.container.widget.WebContainerLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * H5 容器通信监控器
 *
 *  * 负责管理 H5 容器通信的日志
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class WebInvokeLogMonitor {

    /**
     * The container id and request id are only constructor arguments, so this record does not keep
     * them as properties.
     */
    class JsInvokeLog(
        @Suppress("UNUSED_PARAMETER") webContainerId: String,
        @Suppress("UNUSED_PARAMETER") reqId: Long,
        val method: String,
        val state: String,
        val param: String,
    ) {
        @Suppress("UNUSED_VARIABLE")
        val startTimeNanos = SystemClock.elapsedRealtimeNanos()

        val timeMillis = System.currentTimeMillis()
    }

    class NativeInvokeLog(
        @Suppress("UNUSED_PARAMETER") webContainerId: String,
        val method: String,
        val protocolVer: String,
        val param: String,
    ) {
        /**
         * Set after construction; reqId ties this entry to its JS log list, which is how destroy
         * cleanup finds it.
         */
        var state: String? = null
        var webContainerId: String? = null
        var reqId: Long? = null
        var result: String? = null
        /**
         * Elapsed nanoseconds come from the monotonic clock, suited to durations, while timeMillis
         * is wall-clock time.
         */
        val startTimeNanos = SystemClock.elapsedRealtimeNanos()
        val timeMillis = System.currentTimeMillis()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface Callback {
        fun onInvokeLogChange(webContainerId: String)
    }

    companion object {

        /**
         * 超过 5000 个字符的内容被截断
         */
        private fun truncateParam(s: String): String {
            // Example: a 5200-character string keeps its first 5000 characters plus a note that
            // 200 were omitted.
            if (s.length > 5000) {
                return s.substring(0, 5000) + "... 此处省略 ${s.length - 5000} 个字符"
            } else {
                return s
            }
        }

        /**
         * 容器销毁时清理它的日志
         */
        private val lifecycleCallback = object: WebLifecycleMonitor.Callback {
            override fun onLifecycleChanged(
                webContainerLayout: WebContainerLayout,
                event: Lifecycle.Event,
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    containerWithNativeLogMap.remove(webContainerLayout.uniqueId)
                        ?.also { logs ->
                            logs.forEach {
                                val reqId = it.reqId
                                // Entries without a reqId have no JS log list to remove.
                                if (reqId != null) {
                                    reqWithJsLogMap.remove(reqId)
                                }
                            }
                        }
                }
            }
        }

        /**
         * 获取指定 container 的 NativeInvokeLog 列表
         */
        fun getNativeLogs(webContainerId: String): MutableList<NativeInvokeLog>? {
            // Returns the stored mutable list itself, or null when the container has no logs.
            return containerWithNativeLogMap[webContainerId]
        }

        fun dispatchInvokeChange(webContainerLayoutId: String) {
            // Delivery is asynchronous, so the caller returns before any listener runs.
            GlobalScope.launch(Dispatchers.Main) {
                callbacks.forEach {
                    // Each listener has its own try, so one that throws does not stop the others.
                    try {
                        it.onInvokeLogChange(webContainerLayoutId)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

        private val callbacks: Set<Callback> by lazy {
            mutableSetOf()
        }

        /**
         * 以容器 id 为 key 保存 NativeInvokeLog 列表
         */
        private val containerWithNativeLogMap: MutableMap<String, MutableList<NativeInvokeLog>> by lazy {
            mutableMapOf<String, MutableList<NativeInvokeLog>>()
        }

        /**
         * 以 reqId 为 key 保存 JsInvokeLog 列表
         */
        private val reqWithJsLogMap: MutableMap<Long, MutableList<JsInvokeLog>> by lazy {
            mutableMapOf<Long, MutableList<JsInvokeLog>>()
        }

    }

}
