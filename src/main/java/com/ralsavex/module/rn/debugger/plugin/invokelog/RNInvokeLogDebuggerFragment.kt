/*
 * Shows the list of native calls logged for one container. onCreateView attaches the adapter to a
 * vertical RecyclerView, fills it once from JSInvokeLogMonitor, and then registers the fragment as
 * a monitor callback. Every change notification re-reads the logs, and onDestroyView unregisters
 * the fragment.
 */
package com.ralsavex.module.rn.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rn.debug.panel.invokelog.InvokeLogTab
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.rn.debugger.databinding.RnDebuggerFragmentNetProxyBinding
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor

/**
 * JS Bridge接口调用记录插件UI
 */
@NBSInstrumented
internal class RNInvokeLogDebuggerFragment(
    tab: InvokeLogTab
) : IIxviDorFragment(tab), JSInvokeLogMonitor.Callback {
    /**
     * The adapter is created once per fragment instance, so a recreated view reattaches this same
     * adapter.
     */
    private val invokeLogAdapter = InvokeLogAdapter(tab.container.requestUniqueId())
    private var invokeLogsRV: RecyclerView? = null
    private var viewBinding: RnDebuggerFragmentNetProxyBinding? = null

    /**
     * 刷新接口调用日志列表
     */
    @SuppressLint("SetTextI18n")
    private fun refreshInvokeLogs() {
        val logs = JSInvokeLogMonitor.getNativeLogs(plugin.container.requestUniqueId())
        // Three logs give "接口调用记录(3)". A null list counts as 0. Before onCreateView the binding is
        // null, so the label is skipped.
        viewBinding?.requestRecordLabel?.text = StringBuilder("接口调用记录(")
            .append(logs?.size ?: 0)
            .append(')')
            .toString()
        invokeLogAdapter.setData(logs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RnDebuggerFragmentNetProxyBinding.inflate(inflater, container, false)
        invokeLogsRV = viewBinding?.requestRecordList
        invokeLogsRV?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        invokeLogsRV?.adapter = invokeLogAdapter
        // This fills the list before the callback is registered, so existing logs show without
        // waiting for a change.
        refreshInvokeLogs()

        // Registration comes after the binding exists, so refreshes triggered by callbacks can
        // reach the label. It must stay paired with the removal in onDestroyView.
        JSInvokeLogMonitor.addCallback(this)

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        JSInvokeLogMonitor.removeCallback(this)
    }

    /**
     * The container id passed in is ignored. Any change reloads this fragment's own container
     * logs.
     */
    override fun onInvokeLogChange(webContainerId: String) {
        refreshInvokeLogs()
    }
}
