/*
 * Keeps an in-memory, thread-safe record of recent container log entries and pushes each new entry
 * to registered listeners. log stamps each entry with an increasing id and the current time,
 * appends it, trims the oldest entry once the cap is passed, then notifies every listener list
 * held in the map while holding a lock on that map.
 */
package com.ralsavex.module.rn.debug

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * RN容器日志监控工具
 * 收集和管理所有RN容器的日志信息
 */
object RNLoggerMonitor {

    enum class LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    data class RNLogEntry(
        val id: Long,
        val timestamp: Long,
        val level: LogLevel,
        val type: String,
        val uniqueId: String,
        val message: String,
        val tag: String = "RNContainer"
    )

    /**
     * Starts at 1, and getAndIncrement gives each entry a distinct id even when several threads
     * log at once.
     */
    private val idCounter = AtomicLong(1)
    internal val logEntries = CopyOnWriteArrayList<RNLogEntry>()
    internal val listeners = ConcurrentHashMap<String, MutableList<(RNLogEntry) -> Unit>>()
    private const val maxEntries = 1000

    /**
     * 记录日志
     */
    fun log(level: LogLevel, type: String, uniqueId: String, message: String) {
        val entry = RNLogEntry(
            id = idCounter.getAndIncrement(),
            timestamp = System.currentTimeMillis(),
            level = level,
            type = type,
            uniqueId = uniqueId,
            message = message
        )

        // 添加到列表
        logEntries.add(entry)
        // Only one entry is dropped per call, so with sequential calls the list never holds more
        // than 1000; for example, the 1001st entry evicts the entry with id 1.
        if (logEntries.size > maxEntries) {
            logEntries.removeAt(0)
        }

        // 通知监听器
        notifyListeners(entry)
    }

    /**
     * 通知所有监听器
     */
    private fun notifyListeners(entry: RNLogEntry) {
        synchronized(listeners) {
            listeners.values.forEach { listenerList ->
                listenerList.forEach { listener ->
                    try {
                        // An exception from one listener is swallowed, so the remaining listeners
                        // still run and log returns normally.
                        listener(entry)
                    } catch (e: Exception) {
                        // 防止监听器异常影响主流程
                    }
                }
            }
        }
    }
}
