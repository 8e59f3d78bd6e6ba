/*
 * Shows the React Native log entries that belong to one container in a list, with level filter
 * buttons and a count label. When the view is created, the fragment wires the buttons, registers a
 * listener under the container's unique id in RNLoggerMonitor.listeners, and draws the current
 * logs. Each listener call runs refreshLogs on the UI thread. refreshLogs reads the shared
 * RNLoggerMonitor.logEntries for that id, narrows them by level and keyword, and hands the result
 * to the adapter. onDestroyView removes the listener under the same lock that was used to add it.
 */
package com.ralsavex.module.rn.debugger.plugin.rnlogger

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.rn.debug.RNLoggerMonitor
import com.ralsavex.module.rn.debugger.databinding.RnDebuggerFragmentRnLoggerBinding
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import rn.debugger.logger.RNLoggerTab

/**
 * RN Logger调试插件详情页
 */
@NBSInstrumented
class RNLoggerDebuggerFragment(tab: RNLoggerTab) : IIxviDorFragment(tab) {

    /**
     * Assigned in onCreateView and always read with safe calls, so a refresh made while no view
     * exists updates nothing.
     */
    private var viewBinding: RnDebuggerFragmentRnLoggerBinding? = null

    /**
     * RN日志展示适配器
     */
    private val loggerAdapter = RNLoggerAdapter()

    /**
     * 当前过滤日志级别
     */
    private var currentFilterLevel: RNLoggerMonitor.LogLevel? = null

    /**
     * 搜索关键词
     */
    private var searchKeyword = ""

    /**
     * 日志过滤Button引用列表
     */
    private val levelItemList = ArrayList<View?>()

    /**
     * 日志更新监听器
     */
    private val logListener: (RNLoggerMonitor.RNLogEntry) -> Unit = { _: RNLoggerMonitor.RNLogEntry ->
        activity?.runOnUiThread {
            // The passed entry is ignored and the whole list is re-read, and nothing is posted
            // when the fragment has no activity.
            refreshLogs()
        }
    }

    private fun addLogListener() {
        val uniqueId = plugin.container.requestUniqueId()
        val listeners = RNLoggerMonitor.listeners
        // 按容器ID注册监听器
        synchronized(listeners) {
            // Locking the shared map makes get-or-create and add one step, so two registrations
            // for the same id cannot each put a fresh list and drop a listener.
            var list = listeners[uniqueId]
            if (list == null) {
                list = ArrayList()
                listeners[uniqueId] = list
            }
            // This exact lambda instance is what onDestroyView removes, so it must stay one field
            // value.
            list.add(logListener)
        }
    }

    /**
     * A null level or an empty keyword skips that stage, so with neither set the input list is
     * returned as is; with WARN and keyword "net", only WARN entries whose message or type
     * contains "NET", "Net" and so on remain.
     */
    private fun applyFilters(logs: List<RNLoggerMonitor.RNLogEntry>): List<RNLoggerMonitor.RNLogEntry> {
        var filtered = logs

        // 按级别过滤
        currentFilterLevel?.let { level ->
            filtered = filtered.filter { it.level == level }
        }

        // 按关键词搜索
        if (searchKeyword.isNotEmpty()) {
            filtered = filtered.filter { log ->
                log.message.contains(searchKeyword, ignoreCase = true) ||
                        log.type.contains(searchKeyword, ignoreCase = true)
            }
        }

        return filtered
    }

    private fun clearLogs() {
        val uniqueId = plugin.container.requestUniqueId()
        // Only entries with this container's id are removed from the shared list; other containers
        // keep theirs.
        RNLoggerMonitor.logEntries.removeAll { it.uniqueId == uniqueId }
        refreshLogs()
    }

    private fun filterLogs(level: RNLoggerMonitor.LogLevel) {
        currentFilterLevel = level
        levelItemList.forEach {
            it ?: return@forEach
            // Each level button's tag was set to its level in setFilterButtons; the show-all
            // button has no tag, so it always ends up deselected here.
            it.isSelected = it.tag == level
        }
        refreshLogs()
    }


    @SuppressLint("SetTextI18n")
    private fun refreshLogs() {
        val uniqueId = plugin.container.requestUniqueId()
        val allLogs = RNLoggerMonitor.logEntries.filter { it.uniqueId == uniqueId }
        val filteredLogs = applyFilters(allLogs)
        // Both filters on, level only, keyword only, or neither picks the label; ERROR keeping 3
        // of 20 entries reads "ERROR 日志（3/20）".
        val labelCount = if (currentFilterLevel != null && searchKeyword.isNotEmpty()) {
            "${currentFilterLevel!!.name} + 搜索（${filteredLogs.size}/${allLogs.size}）"
        } else if (currentFilterLevel != null) {
            // 更新日志计数显示
            "${currentFilterLevel!!.name} 日志（${filteredLogs.size}/${allLogs.size}）"
        } else {
            if (searchKeyword.isNotEmpty()) {
                "搜索结果（${filteredLogs.size}/${allLogs.size}）"
            } else {
                "容器日志记录（${allLogs.size}）"
            }
        }
        viewBinding?.logCountLabel?.text = labelCount
        // 更新RecyclerView数据
        loggerAdapter.setData(filteredLogs)

        // 滚动到最新日志
        if (filteredLogs.isNotEmpty()) {
            // Five shown entries scroll to position 4; the isNotEmpty guard avoids position -1.
            viewBinding?.rnLoggerList?.scrollToPosition(filteredLogs.size - 1)
        }
    }

    private fun setFilterButtons() {
        viewBinding?.showAllBtn?.isSelected = true
        levelItemList.clear()
        levelItemList.add(viewBinding?.filterDebugBtn)
        levelItemList.add(viewBinding?.filterInfoBtn)
        levelItemList.add(viewBinding?.filterWarnBtn)
        levelItemList.add(viewBinding?.filterErrorBtn)
        // Show-all is added fifth, which is why showAllLogs selects index 4; changing this order
        // changes what that index means.
        levelItemList.add(viewBinding?.showAllBtn)
        viewBinding?.filterDebugBtn?.tag = RNLoggerMonitor.LogLevel.DEBUG
        viewBinding?.filterDebugBtn?.setOnClickListener { filterLogs(RNLoggerMonitor.LogLevel.DEBUG) }
        viewBinding?.filterInfoBtn?.tag = RNLoggerMonitor.LogLevel.INFO
        viewBinding?.filterInfoBtn?.setOnClickListener { filterLogs(RNLoggerMonitor.LogLevel.INFO) }
        viewBinding?.filterWarnBtn?.tag = RNLoggerMonitor.LogLevel.WARN
        viewBinding?.filterWarnBtn?.setOnClickListener { filterLogs(RNLoggerMonitor.LogLevel.WARN) }
        viewBinding?.filterErrorBtn?.tag = RNLoggerMonitor.LogLevel.ERROR
        viewBinding?.filterErrorBtn?.setOnClickListener { filterLogs(RNLoggerMonitor.LogLevel.ERROR) }
        viewBinding?.showAllBtn?.setOnClickListener { showAllLogs() }
    }

    private fun showAllLogs() {
        currentFilterLevel = null
        levelItemList.forEach {
            it ?: return@forEach
            it.isSelected = false
        }
        // Index 4 is the show-all button added last in setFilterButtons.
        levelItemList[4]?.isSelected = true
        refreshLogs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RnDebuggerFragmentRnLoggerBinding.inflate(inflater, container, false)
        viewBinding?.rnLoggerList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding?.rnLoggerList?.adapter = loggerAdapter
        // The binding must exist before the buttons are wired and the first refresh fills the
        // label and list.
        setFilterButtons()
        addLogListener()
        refreshLogs()
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val uniqueId = plugin.container.requestUniqueId()
        val listeners = RNLoggerMonitor.listeners
        synchronized(listeners) {
            // Removal matches the same lambda reference; the id's list stays in the map even when
            // empty.
            listeners[uniqueId]?.remove(logListener)
        }
    }
}
