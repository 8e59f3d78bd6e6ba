/*
 * Keeps prerender containers in a map keyed by app name, capped by an atomic limit that starts at
 * 5, and serves queued requests from a coroutine on the main dispatcher. The queue loop polls a
 * request and, when the map is at the cap, notifies listeners, evicts the first container not in
 * use through destroyContainer, or drops the request if every container is in use. Removal and
 * every listener notification happen under a lock on the listener set, and each listener's
 * exception is swallowed so the rest still run.
 */
package com.ralsavex.module.rn.prerender

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

class RNMultiContainerManager {
    // 容器信息
    data class ContainerInfo(
        var appName: String,
        var container: RNPrerenderManager.PrerenderContainer,
        var priority: ContainerPriority, // 优先级
        var createTime: Long, // 创建时间
        var lastAccessTime: Long, // 最后访问时间
        var accessCount: Int, // 访问次数
        var isInUse: Boolean, // 是否在使用中
        var metadata: MutableMap<String, Any> // 额外元数据
    )

    // 容器请求
    class ContainerRequest : Comparable<ContainerRequest> {
        // 请求之间不区分先后
        override fun compareTo(other: ContainerRequest): Int = 0

        /**
         * Any two ContainerRequest instances are equal to each other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ContainerRequest
        }

        // 不支持计算哈希值
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String =
            "ContainerRequest(appName=null, priority=null, requestTime=0, callback=null, metadata=null)"
    }

    // 容器优先级
    enum class ContainerPriority {
        HIGH, MEDIUM, LOW
    }

    // 管理监听器
    interface ContainerManagerListener {
        fun onContainerCreated(appName: String, container: ContainerInfo)
        fun onContainerReused(appName: String, container: ContainerInfo)
        fun onContainerReleased(appName: String, container: ContainerInfo)
        fun onContainerDestroyed(appName: String?, reason: String?)
        fun onResourceLimitReached(currentCount: Int, maxCount: Int)
        fun onQueueSizeChanged(queueSize: Int)
    }

    // 容器映射表
    private val containers = ConcurrentHashMap<String?, ContainerInfo>()

    // 请求队列
    private val requestQueue = PriorityBlockingQueue<ContainerRequest?>()

    // 最大容器数量
    private val maxContainers = AtomicInteger(5)

    // 协程作用域
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 监听器集合
    private val listeners: Set<ContainerManagerListener> = mutableSetOf()

    /**
     * 启动定期清理任务
     */
    private fun startCleanupTask() {
        scope.launch {
            while (isActive) {
                try {
                    // The delay comes first, so the first check runs 30000 ms after launch; if the
                    // scope is cancelled during the delay, the catch absorbs it, isActive is false
                    // and the loop ends.
                    delay((30 * 1000).toLong()) // 每30秒检查一次
                    cleanup()
                } catch (e: Exception) {
                    // 忽略异常，继续下一轮
                }
            }
        }
    }

    private fun cleanup() {
        val now = System.currentTimeMillis()
    }

    /**
     * 销毁容器
     */
    fun destroyContainer(appName: String?, reason: String?) {
        // ConcurrentHashMap takes no null keys, so a null appName throws here; an unknown name
        // returns null and notifies no one.
        val info = containers.remove(appName)

        if (info != null) {
            synchronized(listeners) {
                for (listener in listeners) {
                    try {
                        listener.onContainerDestroyed(appName, reason)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * 启动队列处理
     */
    private fun startProcessingQueue() {
        scope.launch {
            while (isActive) {
                try {
                    // Waits up to 1 s, checking every 100 ms; on an empty queue it times out to
                    // null and the outer loop starts again.
                    val request = withTimeoutOrNull(1000L) {
                        // 等待队列中的请求
                        while (requestQueue.isEmpty() && isActive) {
                            delay(100)
                        }
                        requestQueue.poll()
                    }

                    if (request != null) {
                        processRequest(request)
                    }
                } catch (e: Exception) {
                    // Backs off 1 s after a failure; if the scope was cancelled, this delay throws
                    // and the loop ends.
                    delay(1000)
                }
            }
        }
    }

    /**
     * 处理请求
     */
    private suspend fun processRequest(request: ContainerRequest) {
        // 检查是否达到最大容器数量
        if (containers.size >= maxContainers.get()) {
            val currentCount = containers.size
            val maxCount = maxContainers.get()

            synchronized(listeners) {
                for (listener in listeners) {
                    try {
                        listener.onResourceLimitReached(currentCount, maxCount)
                    } catch (e: Exception) {
                    }
                }
            }

            // 释放一个未在使用中的容器，没有则放弃该请求
            val idle = containers.values.firstOrNull { !it.isInUse } ?: return
            destroyContainer(idle.appName, "达到资源限制")
        }

        try {
            throw IllegalStateException("Context已被回收")
        } catch (e: Exception) {
            // 异常在此被忽略
        }
    }
}
