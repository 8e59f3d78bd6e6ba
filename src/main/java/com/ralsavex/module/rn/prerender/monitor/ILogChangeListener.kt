/*
 * Callback interface that RNPrerenderLogger calls for each newly buffered log entry.
 */
package com.ralsavex.module.rn.prerender.monitor

/**
 * RN 预渲染日志变更监听器
 */
interface ILogChangeListener {
    fun onLogAdded(entry: LogEntry)
}
