/*
 * One buffered log record: epoch-millis time, level, message and optional throwable.
 */
package com.ralsavex.module.rn.prerender.monitor

data class LogEntry(
    val timestamp: Long,
    val level: LogLevel,
    val message: String,
    val throwable: Throwable? = null
)
