/*
 * Debug page that lists prerender log entries and lets the user pick a minimum level or clear the
 * log. On setup it registers itself as a listener on the shared PrerenderLogger and fills the
 * adapter from the logger's cache. After that, each new entry that meets the chosen level is
 * appended, and the listener is removed in onDestroy. Every level tap or clear tap reruns
 * bindData, which updates the button highlights and resets the adapter from the cache.
 */
package com.ralsavex.module.webview.debugger.plugin.prerender

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.debugger.base.IxviDorBaseActivity
import com.ralsavex.module.webview.prerender.PrerenderLogger

import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts

/**
 * 预加载日志展示页面
 */
@NBSInstrumented
class WebPrerenderLogListPage : IxviDorBaseActivity(),
    PrerenderLogger.ILogChangeListener {
    private lateinit var recyclerView: RecyclerView
    private val adapter = PrerenderLogAdapter()
    /**
     * Minimum android.util.Log priority to show. Levels compare as numbers, with DEBUG below INFO,
     * INFO below WARN and WARN below ERROR.
     */
    private var logLevel: Int = Log.DEBUG

    override fun getContentLayoutId(): Int {
        return IxviDorLayouts.web_debugger_activity_prerender_log_list
    }

    override fun initContentLayout() {
        findViewById<View>(IxviDorIds.page_close).setOnClickListener {
            finish()
        }
        recyclerView = findViewById(IxviDorIds.page_content)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        val logger = PrerenderLogger.instance
        // Registered here and removed in onDestroy, so onLogAdded reaches this page only between
        // those two points.
        logger.getListeners().add(this)
        findViewById<TextView>(IxviDorIds.clear_log).setOnClickListener {
            // Empties the logger's shared cache, not just this list, and then redraws from it.
            logger.getCacheLogs().clear()
            bindData()
        }
        findViewById<TextView>(IxviDorIds.log_level_debug).setOnClickListener {
            logLevel = Log.DEBUG
            bindData()
        }
        findViewById<TextView>(IxviDorIds.log_level_info).setOnClickListener {
            logLevel = Log.INFO
            bindData()
        }
        findViewById<TextView>(IxviDorIds.log_level_warn).setOnClickListener {
            logLevel = Log.WARN
            bindData()
        }
        findViewById<TextView>(IxviDorIds.log_level_error).setOnClickListener {
            logLevel = Log.ERROR
            bindData()
        }
        // First fill, done after the views, the adapter and the listener are in place.
        bindData()
    }

    private fun bindData() {
        bindLogFilterData()
        adapter.setData(
            PrerenderLogger.instance.getCacheLogs().find { it.level >= logLevel }
        )
    }

    /**
     * Highlights exactly one level button, the one that equals logLevel.
     */
    private fun bindLogFilterData() {
        findViewById<TextView>(IxviDorIds.log_level_debug).isSelected =
            logLevel == Log.DEBUG
        findViewById<TextView>(IxviDorIds.log_level_info).isSelected =
            logLevel == Log.INFO
        findViewById<TextView>(IxviDorIds.log_level_warn).isSelected =
            logLevel == Log.WARN
        findViewById<TextView>(IxviDorIds.log_level_error).isSelected =
            logLevel == Log.ERROR
    }

    override fun onDestroy() {
        super.onDestroy()
        PrerenderLogger.instance.getListeners().remove(this)
    }

    override fun onLogAdded(log: PrerenderLogger.LogInfo) {
        // Uses the same threshold as the level buttons. With logLevel WARN, an INFO entry is
        // dropped, and a WARN or ERROR entry is appended as the new last row.
        if (log.level >= logLevel) {
            adapter.appendData(log)
        }
    }

    companion object
}
