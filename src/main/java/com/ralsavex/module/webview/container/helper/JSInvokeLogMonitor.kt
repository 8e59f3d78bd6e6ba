/*
 * Keeps in memory the native calls made by web containers, grouped by container id, and the
 * answers sent back to the page, grouped by reqId. A native entry reaches its answers through its
 * reqId. When a container reports ON_DESTROY, its native list is dropped, along with the answer
 * list of each entry that has a reqId. Registered callbacks are told on the main thread the id of
 * a container whose call log changed.
 */
package com.ralsavex.module.webview.container.helper

import android.os.SystemClock
import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *
 * Description: js调用日志监听
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class JSInvokeLogMonitor {
    companion object {
        /**
         * Insertion-ordered, so callbacks are told in the order they were added; adding the same
         * callback again has no effect.
         */
        private val callbacks : MutableSet<Callback> by lazy {
            LinkedHashSet()
        }

        /**
         * < WebContainerId, List < NativeLog >>
         */
        private val containerWithNativeLogMap : MutableMap<String, MutableList<NativeLogEntry>> by lazy {
            LinkedHashMap()
        }

        /**
         * 以 ReqId 作为索引的 List< JSRespLog>
         */
        private val reqWithJsLogMap : MutableMap<Long, MutableList<JsLogEntry>> by lazy {
            LinkedHashMap()
        }

        /**
         * Clears only on ON_DESTROY, and other events leave the logs in place; entries whose reqId
         * is null have no answer list to remove.
         */
        val webLifecycleCallback = object : WebLifecycleMonitor.Callback {

            override fun onLifecycleChanged(webContainerLayout: WebContainerLayout, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val list = containerWithNativeLogMap.remove(webContainerLayout.requestUniqueId())
                    if (list != null) {
                        for (v in list) {
                            v.reqId?.let { reqId ->
                                reqWithJsLogMap.remove(reqId)
                            }
                        }
                    }
                }
            }

        }

        /**
         * Same cleanup as webLifecycleCallback, for a container given as an IJsContainer rather
         * than a layout.
         */
        val jsContainerCallback = object : JsContainerLifecycleMonitor.Callback {
            override fun onLifecycleChanged(jsContainer: IJsContainer, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    containerWithNativeLogMap.remove(jsContainer.requestUniqueId())?.let {
                        for (v in it) {
                            v.reqId?.let { reqId ->
                                reqWithJsLogMap.remove(reqId)
                            }
                        }
                    }
                }
            }
        }

        fun addCallback(callback: Callback) {
            callbacks.add(callback)
        }

        fun removeCallback(callback: Callback) {
            callbacks.remove(callback)
        }

        fun truncateLog(msg: String) : String {
            if (msg.length > 5000) {
                // Keeps the first 5000 characters and appends how many were cut: a 5200-character
                // message becomes its first 5000 characters followed by a note giving 200.
                return msg.substring(0, 5000) + "... 此处省略 ${msg.length - 5000} 个字符"
            }
            return msg
        }

        fun getReqJsLogs(reqId : Long?) : MutableList<JsLogEntry>? {
            // A null reqId yields null without a lookup, as does a reqId with no recorded answers.
            return if (reqId == null) null else reqWithJsLogMap[reqId]
        }

        /**
         * Scans the container's list in order and returns the first entry whose start time equals
         * requestTimeNanos. It returns null when the container has no list, when requestTimeNanos
         * is null, or when nothing matches.
         */
        fun findNativeLog(webContainerId: String, requestTimeNanos : Long?): NativeLogEntry? {
            return containerWithNativeLogMap[webContainerId]?.let {
                for (log in it) {
                    if (requestTimeNanos != null && log.startRealtimeNanos == requestTimeNanos) {
                        return log
                    }
                }
                return null
            }
        }

        fun getNativeLogs(webContainerId: String): MutableList<NativeLogEntry>? {
            return containerWithNativeLogMap[webContainerId]
        }

        /** The native call logs of each container, by container id; the bridge appends to it. */
        internal val containerNativeLogMap: MutableMap<String, MutableList<NativeLogEntry>>
            get() = containerWithNativeLogMap

        /** The calls made from a container's page, or null when it made none. */
        fun getInvokeLogs(webContainerId: String): MutableList<NativeLogEntry>? = getNativeLogs(webContainerId)

        /** Keeps the answer sent back to the page under the reqId of the call it answers. */
        fun addJsLog(entry: JsLogEntry) {
            // The first answer for a reqId creates its list; later ones append in arrival order.
            reqWithJsLogMap.getOrPut(entry.reqId) { ArrayList() }.add(entry)
        }

        internal fun dispatchInvokeChange(webContainerLayoutId: String) {
            // Callbacks run on the main thread whatever thread calls this, and the call returns
            // before they run; a callback that throws is printed and the rest are still told.
            GlobalScope.launch(Dispatchers.Main) {
                for (callback in callbacks) {
                    try {
                        callback.onInvokeLogChange(webContainerLayoutId)
                    } catch (e : Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface Callback {
        fun onInvokeLogChange(webContainerId : String)
    }

    class NativeLogEntry (
        webContainerId: String,
        val method: String,
        val protocolVer: String,
        val param: String
    ) {
        /**
         * 调用开始的 elapsedRealtimeNanos 值
         * findNativeLog 以此值作为索引
         */
        val startRealtimeNanos : Long

        /**
         * Wall-clock time taken at the same moment as startRealtimeNanos; findNativeLog matches
         * only on the nanos value.
         */
        val startTimeMillis : Long

        var webContainerId : String? = null

        // Native 侧返回日志
        var result: String? = null
        var errorMessage: String? = null
        /**
         * Links this call to its answers in the reqId map; the destroy callbacks use it to clear
         * them, and an entry left null has none to clear.
         */
        var reqId : Long? = null

        init {

            startRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            startTimeMillis = System.currentTimeMillis()
        }

    }

    /**
     * js 回调日志
     */
    class JsLogEntry (
        webContainerId: String,
        val reqId : Long,
        val method: String?,
        val state : String,
        val param : String
    ) {
        /**
         * Taken when the entry is built, so they mark when the answer was logged, not when the
         * call began.
         */
        val timeNanos : Long
        val timeMillis : Long
        init {
            timeNanos = SystemClock.elapsedRealtimeNanos()
            timeMillis = System.currentTimeMillis()
        }
    }
}
