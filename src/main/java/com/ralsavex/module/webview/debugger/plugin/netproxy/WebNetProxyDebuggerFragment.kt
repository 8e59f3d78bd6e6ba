/*
 * A debugger tab that lists the proxied request records for the plugin's container. onCreateView
 * inflates the layout, gives a vertical RecyclerView the adapter and loads the records once. It
 * then registers with WebNetProxyMonitor, and each callback reloads the full list and the count
 * label. onDestroyView unregisters the callback.
 */
package com.ralsavex.module.webview.debugger.plugin.netproxy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import ixvidor.tab.netproxy.NetProxyTab
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.common.ability.app.netproxy.NetProxyAbility
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.netproxy.WebNetProxyMonitor

@NBSInstrumented
class WebNetProxyDebuggerFragment(plugin: NetProxyTab) : IIxviDorFragment(plugin),
    WebNetProxyMonitor.Callback {
    private lateinit var requestRecordsRV: RecyclerView
    /**
     * Set in onCreateView, and refreshRequestRecords reads it, so a refresh before the view is
     * created would fail on an uninitialized lateinit.
     */
    private lateinit var rootView: View
    /**
     * Created along with the fragment itself, and a refresh only swaps its data.
     */
    private val requestRecordAdapter = RequestRecordAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            IxviDorLayouts.web_debugger_fragment_net_proxy,
            container,
            false
        )
        requestRecordsRV = rootView.findViewById<RecyclerView>(IxviDorIds.request_record_list)
        requestRecordsRV.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        requestRecordsRV.adapter = requestRecordAdapter
        // Records that already exist are shown now, without waiting for a change callback.
        refreshRequestRecords()

        // Registration comes after rootView and the adapter are set, because the callback calls
        // refreshRequestRecords.
        WebNetProxyMonitor.addCallback(this)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once removed, the monitor no longer calls refreshRequestRecords on a view that has been
        // destroyed.
        WebNetProxyMonitor.removeCallback(this)
    }

    /**
     * The uniqueId argument is ignored. Any change reloads every record for plugin.container.uniqueId.
     */
    override fun onRequestRecordChange(uniqueId: Long) {
        refreshRequestRecords()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshRequestRecords() {
        // A null result shows a count of 0 in the label and no rows in the list.
        val result = NetProxyAbility.findRecords(plugin.container.uniqueId)
        // The label is looked up again on each refresh and shows the same count that the adapter
        // receives.
        rootView.findViewById<TextView>(IxviDorIds.request_record_label).text =
            "代理请求记录（${result?.size ?: 0}）"
        requestRecordAdapter.setData(result)
    }
}
