/*
 * Lists the JS-to-native invoke logs for this tab's web container and shows their count in a
 * label. onCreateView inflates the view, attaches the adapter, fills the list once and then
 * registers with JSInvokeLogMonitor. onDestroyView unregisters. Each change notification reads the
 * full log list again and replaces the adapter's data.
 */
package com.ralsavex.module.webview.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import ixvidor.tab.invokelog.InvokeLogTab

/**
 * 接口调用记录 Fragment
 */
class WebInvokeLogDebuggerFragment(tab: InvokeLogTab) :
    IIxviDorFragment(tab), JSInvokeLogMonitor.Callback {
    private lateinit var rootView: View

    /**
     * The adapter keeps this id only so it can pass it to the detail page; the list itself is
     * loaded through plugin.container.uniqueId.
     */
    private val invokeLogAdapter: InvokeLogAdapter = InvokeLogAdapter(tab.container.uniqueId)

    private lateinit var invokeLogsRV: RecyclerView

    @SuppressLint("SetTextI18n")
    private fun refreshInvokeLogs() {
        // A null result shows a count of 0 and empties the list; with 3 entries the label reads
        // "接口调用记录（3）".
        val invokeLogs = JSInvokeLogMonitor.getInvokeLogs(plugin.container.uniqueId)

        rootView.findViewById<TextView>(IxviDorIds.request_record_label).text =
            "接口调用记录（" + (invokeLogs?.size ?: 0) + '）'

        invokeLogAdapter.setData(invokeLogs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(IxviDorLayouts.web_debugger_fragment_net_proxy, container, false)

        invokeLogsRV = rootView.findViewById(IxviDorIds.request_record_list)
        invokeLogsRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        invokeLogsRV.adapter = invokeLogAdapter

        // This must run after rootView is assigned, because refreshInvokeLogs reads the label
        // through rootView.
        refreshInvokeLogs()

        JSInvokeLogMonitor.addCallback(this)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering stops change callbacks from refreshing a view that has been torn down.
        JSInvokeLogMonitor.removeCallback(this)
    }

    /**
     * webContainerId is not checked, so a change in any container reloads this fragment's own
     * container logs.
     */
    override fun onInvokeLogChange(webContainerId: String) {
        refreshInvokeLogs()
    }
}
