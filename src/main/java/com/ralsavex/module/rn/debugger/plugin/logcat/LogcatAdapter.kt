/*
 * Keeps a sorted snapshot of log entries for a RecyclerView and inflates one row per entry. Until
 * setData is called, the list is empty and no rows appear. Row clicks read entries back through
 * getLogEntries, so binding and clicking use the same list.
 */
package com.ralsavex.module.rn.debugger.plugin.logcat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import com.ralsavex.module.rn.debug.RNLogcatInterceptor.LogEntry2

class LogcatAdapter : RecyclerView.Adapter<LogcatViewHolder>() {

    private var logEntries: List<LogEntry2> = emptyList()

    override fun getItemCount(): Int = logEntries.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(logs: List<LogEntry2>) {
        // 按时间排序（最新的在前面）
        logEntries = logs.sortedWith(LogEntryComparator())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LogcatViewHolder, position: Int) {
        // getOrNull yields null for a position outside the list, and bindData then draws nothing.
        holder.bindData(position, logEntries.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogcatViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.rn_debugger_adapter_logcat,
            parent,
            false
        )
        // The holder gets the adapter so its click handler can look up the entry at click time.
        return LogcatViewHolder(this, view)
    }

    /**
     * 获取当前日志条目列表
     */
    fun getLogEntries(): List<LogEntry2> = logEntries
}
