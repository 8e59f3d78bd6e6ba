/*
 * Sends each message to an RNLogger tagged "RNPrerender", then stores it in an in-memory buffer of
 * the newest 2000 entries and notifies registered listeners. All four public log methods write to
 * RNLogger first and only then call appendBuffer. The buffer is guarded by synchronizing on the
 * deque itself. Listeners live in a copy-on-write list, so they can be added or removed while a
 * notification is running.
 */
package com.ralsavex.module.rn.prerender.monitor

import app.rn.network.RNLogger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * RN 预渲染专用日志器，底层使用 [RNLogger]，同时维护内存日志环形缓冲区
 */
object RNPrerenderLogger {

    private val logger = RNLogger("RNPrerender")

    // 用于调试面板展示的内存日志缓冲区（最多保留 2000 条）
    private const val BUFFER_SIZE = 2000
    private val logBuffer = ArrayDeque<LogEntry>(BUFFER_SIZE)

    // 日志监听器列表
    private val logListeners = CopyOnWriteArrayList<ILogChangeListener>()

    fun debug(msg: String) {
        logger.debug(msg)
        appendBuffer(LogLevel.DEBUG, msg)
    }

    fun info(msg: String) {
        logger.info(msg)
        appendBuffer(LogLevel.INFO, msg)
    }

    fun warn(msg: String) {
        logger.warn(msg)
        appendBuffer(LogLevel.WARN, msg)
    }

    fun error(msg: String, throwable: Throwable? = null) {
        // Only the throwable's message reaches RNLogger; the throwable object itself is kept only
        // in the buffered entry.
        logger.error(msg + " " + (throwable?.message ?: ""))
        appendBuffer(LogLevel.ERROR, msg, throwable)
    }

    private fun appendBuffer(level: LogLevel, msg: String, throwable: Throwable? = null) {
        val entry = LogEntry(System.currentTimeMillis(), level, msg, throwable)
        // Listeners are called after this lock is released, on the logging thread, so a slow
        // listener delays the caller but does not block buffering on other threads.
        synchronized(logBuffer) {
            if (logBuffer.size >= BUFFER_SIZE) {
                // Drops the oldest entry once full, so the 2001st log evicts the first and the
                // size stays at BUFFER_SIZE.
                logBuffer.removeFirst()
            }
            logBuffer.addLast(entry)
        }
        
        // 通知监听器
        logListeners.forEach { listener ->
            listener.onLogAdded(entry)
        }
    }

    /**
     * 获取内存中的日志列表（按时间顺序），供调试面板使用
     */
    fun getDebugLogs(): List<LogEntry> = synchronized(logBuffer) { logBuffer.toList() }

    /**
     * 添加日志监听器
     */
    fun addLogListener(listener: ILogChangeListener) {
        logListeners.add(listener)
    }

    /**
     * 移除日志监听器
     */
    fun removeLogListener(listener: ILogChangeListener) {
        logListeners.remove(listener)
    }
}
